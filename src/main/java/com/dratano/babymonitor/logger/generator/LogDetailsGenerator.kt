/*
 * Builds RequestFailureDetails for failed requests in one of two ways. From an ErrorInfo, the
 * message code also selects the reason. From a throwable, the reason is API_ERROR, there is no
 * code, and the message is empty when none exists.
 */
package com.dratano.babymonitor.logger.generator

import com.dratano.babymonitor.logger.ResponseType
import com.dratano.babymonitor.logger.model.ErrorInfo
import com.dratano.babymonitor.logger.model.details.RequestFailureDetails

internal fun getFailureDetails(error: ErrorInfo): RequestFailureDetails {
    return RequestFailureDetails(
        ResponseType.getReason(error.messageCode),
        error.messageCode,
        error.message
    )
}

internal fun getApiFailureDetails(error: Throwable?): RequestFailureDetails {
    return RequestFailureDetails(
        ResponseType.API_ERROR.reason,
        null,
        error?.message ?: ""
    )
}

/**
 * JvmName avoids a JVM signature clash with the same-named top-level function.
 */
@JvmName("getFailureDetailsOf")
internal fun ErrorInfo.getFailureDetails(): RequestFailureDetails = getFailureDetails(this)

@JvmName("getApiFailureDetailsOf")
internal fun Throwable?.getApiFailureDetails(): RequestFailureDetails = getApiFailureDetails(this)
