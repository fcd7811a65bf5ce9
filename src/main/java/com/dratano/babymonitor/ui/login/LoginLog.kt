/*
 * Writes login-flow outcome entries under one tag, choosing the message wording and log level from
 * the login type that was last set. Callers set the type with setType before calling a send
 * method; if they never do, entries are worded as a manual login, the default. Failure entries
 * carry details built from either a thrown API error or an ErrorInfo, while success entries carry
 * only the message.
 */
package com.dratano.babymonitor.ui.login

import com.dratano.babymonitor.enums.LoginType
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.generator.getApiFailureDetails
import com.dratano.babymonitor.logger.generator.getFailureDetails
import com.dratano.babymonitor.logger.info.Message
import com.dratano.babymonitor.logger.model.ErrorInfo

data class LoginLog(val logger: Logger) {

    private val logTag = "login-flow-login"

    /**
     * Declared in the body rather than the constructor, so the data class's equals, hashCode and
     * toString ignore it, and copy() resets it to MANUAL.
     */
    private var loginType: LoginType = LoginType.MANUAL

    val isAutoLogin: Boolean
        get() = loginType == LoginType.AUTO

    val isSignUpLogin: Boolean
        get() = loginType == LoginType.SIGN_UP_LOGIN

    fun setType(type: LoginType) {
        loginType = type
    }

    /**
     * A manual-login API failure is logged at info level; the other types log it at error level.
     */
    fun sendApiError(throwable: Throwable) {
        when (loginType) {
            LoginType.MANUAL -> logger.i(logTag, Message.failed("Log User"), getApiFailureDetails(throwable))
            LoginType.AUTO -> logger.e(logTag, Message.failed("Auto Login on app launch"), getApiFailureDetails(throwable))
            // Sign-up logins and logins after a password reset produce the same message text.
            LoginType.SIGN_UP_LOGIN, LoginType.AFTER_PASSWORD_RESET -> logger.e(logTag, Message.failed("Auto Login on password reset"), getApiFailureDetails(throwable))
        }
    }

    /**
     * Unlike sendApiError, this logs every login type at error level.
     */
    fun sendFailure(errorInfo: ErrorInfo) {
        when (loginType) {
            LoginType.MANUAL -> logger.e(logTag, Message.failed("Log User"), getFailureDetails(errorInfo))
            LoginType.AUTO -> logger.e(logTag, Message.failed("Auto Login on app launch"), getFailureDetails(errorInfo))
            LoginType.SIGN_UP_LOGIN, LoginType.AFTER_PASSWORD_RESET -> logger.e(logTag, Message.failed("Auto Login on password reset"), getFailureDetails(errorInfo))
        }
    }

    /**
     * Every type logs success at info level, with no details attached.
     */
    fun sendSuccess() {
        when (loginType) {
            LoginType.MANUAL -> logger.i(logTag, Message.succeeded("Log User"))
            LoginType.AUTO -> logger.i(logTag, Message.succeeded("Auto Login on app launch"))
            LoginType.SIGN_UP_LOGIN, LoginType.AFTER_PASSWORD_RESET -> logger.i(logTag, Message.succeeded("Auto Login on password reset"))
        }
    }

}
