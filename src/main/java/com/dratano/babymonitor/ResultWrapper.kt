/*
 * Carries an operation's outcome as a status plus optional data and an error text, which is either
 * a plain string or string resource ids. The companion factories fix which fields each status
 * fills: success sets data, loading sets nothing, failure keeps only the throwable's message, and
 * the error overloads pick a string or a resource message.
 */
package com.dratano.babymonitor

import androidx.annotation.StringRes

class ResultWrapper<out T>(
    val status: Status,
    val data: T? = null,
    @StringRes val title: Int = 0,
    val message: String? = null,
    @StringRes val messageRes: Int = 0
) {
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING,
        FAILURE
    }

    companion object {
        fun <T> success(data: T): ResultWrapper<T> =
            ResultWrapper(Status.SUCCESS, data)

        fun <T> error(message: String, data: T?): ResultWrapper<T> =
            ResultWrapper(
                Status.ERROR,
                data,
                message = message
            )

        fun <T> failure(throwable: Throwable): ResultWrapper<T> {
            // Prints the stack trace as a side effect; only the message survives and the throwable
            // itself is dropped.
            throwable.printStackTrace()
            return ResultWrapper(
                Status.FAILURE,
                message = throwable.message
            )
        }

        fun <T> loading(): ResultWrapper<T> =
            ResultWrapper(Status.LOADING)

        fun <T> error(
            @StringRes messageRes: Int,
            data: T?
        ): ResultWrapper<T> =
            ResultWrapper(
                Status.ERROR,
                data,
                messageRes = messageRes
            )

        fun <T> error(
            @StringRes title: Int,
            @StringRes messageRes: Int,
            data: T?
        ): ResultWrapper<T> =
            ResultWrapper(
                Status.ERROR,
                data,
                title,
                messageRes = messageRes
            )
    }
}
