/*
 * Registers a new user through DorelService and converts the reply into a DataEntity.SignUpUser
 * with SignUpMapper. The reply first passes through logResponse, which logs success or failure by
 * message code under the "login-flow-sign-up" tag. Errors are logged by logApiError before
 * reaching the subscriber.
 */
package com.dratano.babymonitor.remote.repository

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.generator.getApiFailureDetails
import com.dratano.babymonitor.logger.generator.getFailureDetails
import com.dratano.babymonitor.logger.info.Message
import com.dratano.babymonitor.remote.ResponseCode
import com.dratano.babymonitor.remote.mapper.SignUpMapper
import com.dratano.babymonitor.remote.model.ApiResponse
import com.dratano.babymonitor.remote.service.DorelService
import io.reactivex.Single

class RemoteSignUpRepository(
    private val service: DorelService,
    private val mapper: SignUpMapper,
    private val logger: Logger
) : RemoteRepository.SignUpUser {

    override fun signUpUser(body: DataEntityParam.SignUpParam): Single<DataEntity.SignUpUser> {
        // No token is sent for this call. Because doOnError sits before map, an error thrown while
        // mapping is not logged. A non-success code still reaches the mapper.
        return service.registrationUser(
            body.let(mapper::mapToRequest)
        ).flatMap(::logResponse)
            .doOnError(::logApiError)
            .map(mapper::mapToDataEntity)
    }

    private fun logApiError(e: Throwable) {
        logger.e(
            "login-flow-sign-up",
            Message.failed("Sign Up"),
            getApiFailureDetails(e)
        )
    }

    private fun logResponse(
        user: ApiResponse.RegistrationUser
    ): Single<ApiResponse.RegistrationUser> {
        when (user.messageCode) {
            ResponseCode.SUCCESS.code -> {
                logger.i("login-flow-sign-up", Message.succeeded("Sign Up"))
            }
            else -> {
                logger.e(
                    "login-flow-sign-up",
                    Message.failed("Sign Up"),
                    getFailureDetails(user)
                )
            }
        }
        // Returning the same reply in a Single lets flatMap pass it on. The message code only
        // decides which log line is written.
        return Single.just(user)
    }
}
