/*
 * Implements the account calls of RemoteRepository.User by mapping each param to a request body,
 * calling DorelService with the caller's token, and turning the reply into a data entity. Email
 * change, password change and logout compare the reply code with ResponseCode.SUCCESS.code and log
 * success or failure, and log transport errors in doOnError before passing them on. A non-success
 * code is never turned into an error; it reaches the caller as an ordinary ResponseMessage.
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
import com.dratano.babymonitor.remote.mapper.LogUserMapper
import com.dratano.babymonitor.remote.mapper.UserMapper
import com.dratano.babymonitor.remote.service.DorelService

import io.reactivex.Single

class RemoteLogUserRepository(
    private val service: DorelService,
    private val logBodyMapper: LogUserMapper,
    private val userMapper: UserMapper,
    private val logger: Logger
) : RemoteRepository.User {

    override fun changeEmail(
        token: String,
        body: DataEntityParam.ChangeEmail
    ): Single<DataEntity.ResponseMessage> {
        // The mapper runs when changeEmail is called, so a mapper exception is thrown directly
        // rather than emitted through the Single.
        return service.changeEmail(token, logBodyMapper.mapChangeEmailToRequest(body))
            .flatMap {
                // Only an exact match with the success code is logged as success; any other code
                // is logged as a failure with details from the reply itself.
                if (it.messageCode == ResponseCode.SUCCESS.code) {
                    logger.i("account-settings", Message.succeeded("Email changed"))
                } else {
                    logger.e(
                        "account-settings",
                        Message.failed("Email changed"),
                        it.getFailureDetails()
                    )
                }
                // Re-emits the same reply unchanged, so logging never alters what downstream sees.
                Single.just(it)
            }
            .doOnError {
                // Errors are logged and still delivered; errors raised in the map below come after
                // this point and are not logged.
                logger.e(
                    "account-settings",
                    Message.failed("Email changed"),
                    it.getApiFailureDetails()
                )
            }
            .map { DataEntity.ResponseMessage(it.messageCode, it.message) }
    }

    override fun changePassword(
        token: String,
        body: DataEntityParam.ChangePassword
    ): Single<DataEntity.ResponseMessage> {
        // Same flow as changeEmail, with its own mapper and message text.
        return service.changePassword(token, logBodyMapper.mapChangePassworToReques(body))
            .flatMap {
                if (it.messageCode == ResponseCode.SUCCESS.code) {
                    logger.i("account-settings", Message.succeeded("Password changed"))
                } else {
                    logger.e(
                        "account-settings",
                        Message.failed("Password changed"),
                        it.getFailureDetails()
                    )
                }
                Single.just(it)
            }
            .doOnError {
                logger.e(
                    "account-settings",
                    Message.failed("Password changed"),
                    it.getApiFailureDetails()
                )
            }
            .map { DataEntity.ResponseMessage(it.messageCode, it.message) }
    }

    override fun logOutUser(
        token: String,
        body: DataEntityParam.LogOutUser
    ): Single<DataEntity.ResponseMessage> {
        return service.logOutUser(token, logBodyMapper.mapLogoutToRequest(body))
            .flatMap {
                // The force flag picks both tag and message: a forced logout logs under the login
                // flow as Force log out, a normal one under account settings as Sign out.
                if (body.isForceLogout) {
                    if (it.messageCode == ResponseCode.SUCCESS.code) {
                        logger.i("login-flow-login", Message.succeeded("Force log out"))
                    } else {
                        logger.e(
                            "login-flow-login",
                            Message.failed("Force log out"),
                            it.getFailureDetails()
                        )
                    }
                    Single.just(it)
                } else {
                    if (it.messageCode == ResponseCode.SUCCESS.code) {
                        logger.i("account-settings", Message.succeeded("Sign out"))
                    } else {
                        logger.e(
                            "account-settings",
                            Message.failed("Sign out"),
                            it.getFailureDetails()
                        )
                    }
                    Single.just(it)
                }
            }
            .doOnError {
                // Repeats the flag test so a transport error is logged under the same tag as a
                // reply for that kind of logout.
                if (body.isForceLogout) {
                    logger.e(
                        "login-flow-login",
                        Message.failed("Force log out"),
                        it.getApiFailureDetails()
                    )
                } else {
                    logger.e(
                        "account-settings",
                        Message.failed("Sign out"),
                        it.getApiFailureDetails()
                    )
                }
            }
            .map { DataEntity.ResponseMessage(it.messageCode, it.message) }
    }

    override fun logUser(
        token: String,
        body: DataEntityParam.LogInParam
    ): Single<DataEntity.User> {
        // The login reply is neither checked nor logged; errors reach the caller unlogged.
        return service.logUser(token, logBodyMapper.mapToRequest(body))
            .map(userMapper::mapToDataEntity)
    }

    override fun updateFullName(
        token: String,
        body: DataEntityParam.UpdateUserName
    ): Single<DataEntity.ResponseMessage> {
        // Also unlogged; code and message are copied as-is, so callers must check the code
        // themselves.
        return service.updateUserName(token, logBodyMapper.mapUpdateNameToRequest(body))
            .map { DataEntity.ResponseMessage(it.messageCode, it.message) }
    }
}
