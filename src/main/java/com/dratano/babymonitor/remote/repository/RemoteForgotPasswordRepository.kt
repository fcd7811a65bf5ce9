/*
 * Sends a forgot-password request for an email and product code, logs the outcome under
 * "login-flow-login", and maps the reply to a DataEntity.ResponseMessage. A reply with a
 * non-success code is logged as an error but is still mapped and emitted, and only transport or
 * parsing failures reach doOnError.
 */
package com.dratano.babymonitor.remote.repository

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.generator.getApiFailureDetails
import com.dratano.babymonitor.logger.generator.getFailureDetails
import com.dratano.babymonitor.logger.info.Message
import com.dratano.babymonitor.remote.ResponseCode
import com.dratano.babymonitor.remote.mapper.ResponseMessageMapper
import com.dratano.babymonitor.remote.service.DorelService
import io.reactivex.Single

class RemoteForgotPasswordRepository(
    private val service: DorelService,
    private val mapper: ResponseMessageMapper,
    private val logger: Logger
) : RemoteRepository.ForgotPassword {

    override fun forgotPassword(
        email: String,
        productCode: String
    ): Single<DataEntity.ResponseMessage> {
        return service.forgotPassword(
            email = email,
            productCode = productCode
            ).flatMap {
            // When the message code is not the success code, the reply is logged as a failure with
            // details from its body, yet it is still passed on.
            if (it.messageCode == ResponseCode.SUCCESS.code) {
                logger.i("login-flow-login", Message.succeeded("Forgot Password"))
            } else {
                logger.e(
                    "login-flow-login", Message.failed("Forgot Password"),
                    it.getFailureDetails()
                )
            }
            // The response is re-emitted unchanged, so the mapper sees it whichever log branch
            // ran.
            Single.just(it)
        }
            .doOnError { e -> logger.e(
                "login-flow-login",
                Message.failed("Forgot Password"), e.getApiFailureDetails()
            ) }
            .map { mapper.mapToDataEntity(it) }
    }
}
