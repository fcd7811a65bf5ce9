/*
 * A Call that forwards to delegate but routes enqueue through AsynchronousRetry, and falls back to
 * SynchronousRetry when execute throws. Cancel, state and request queries pass straight through,
 * and clone stays wrapped.
 */
package com.dratano.babymonitor.remote.retry

import okhttp3.Request

import okio.Timeout

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RetryingCall<R>(
    val delegate: Call<R>?,
    val maxRetries: Int
) :
    Call<R> {

    override fun cancel() {
        delegate?.cancel()
    }

    override fun enqueue(callback: Callback<R>) {
        delegate?.enqueue(AsynchronousRetry<R>(delegate, callback, maxRetries))
    }

    override fun execute(): Response<R>? {
        return try {
            delegate?.execute()
        } catch (e: Exception) {
            // Only an exception starts retrying; an unsuccessful response from the first execute
            // is returned as is.
            SynchronousRetry<R>(delegate, maxRetries).retrySynchronousCall()
        }
    }

    override fun isCanceled(): Boolean = delegate?.isCanceled ?: false

    override fun isExecuted(): Boolean = delegate?.isExecuted ?: false

    override fun request(): Request? = delegate?.request()

    override fun timeout(): Timeout? = delegate?.timeout()

    override fun clone(): Call<R> = RetryingCall(delegate?.clone(), maxRetries)
}
