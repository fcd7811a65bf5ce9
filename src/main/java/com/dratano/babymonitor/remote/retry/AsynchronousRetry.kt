/*
 * Retries a failed or unsuccessful asynchronous Retrofit call by enqueueing clones after growing
 * delays, then hands the last outcome to the caller's callback. onResponse and onFailure share
 * retryCount. Each retry runs on this instance's own single-thread scheduler, which is shut down
 * once a final result is delivered.
 */
package com.dratano.babymonitor.remote.retry

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AsynchronousRetry<T>(
    val call: Call<T>,
    val callback: Callback<T>?,
    val maxRetries: Int
) :
    Callback<T> {

    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    val retryCount = AtomicInteger(0)

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // retryCount rises only on a bad response. With maxRetries 5, the sixth bad response is
        // passed on as is.
        if (response.isSuccessful || retryCount.incrementAndGet() > maxRetries) {
            scheduler.shutdown()
            callback?.onResponse(call, response)
        } else {
            scheduleRetry()
        }
    }

    override fun onFailure(call: Call<T>, throwable: Throwable) {
        // A failure after RetryingCall.cancel cancelled the original call is delivered as is.
        if (this.call.isCanceled || retryCount.incrementAndGet() > maxRetries) {
            scheduler.shutdown()
            // Only when retries were allowed and used up is the error replaced by a
            // TimeoutException. It is reported against the original call, not the last clone.
            if (maxRetries > 0 && !this.call.isCanceled) {
                val message =
                    String.format("All %d retry attempts failed", maxRetries)
                callback?.onFailure(this.call, TimeoutException(message))
            } else {
                callback?.onFailure(call, throwable)
            }
        } else {
            scheduleRetry()
        }
    }

    fun scheduleRetry() {
        // Runs after the increment, so with maxRetries 5 the waits are 1, 3, 7, 15 and 31 seconds.
        val retryDelay = retryCount.get().getExponentialRetryDelayMillis(maxRetries)
        scheduler.schedule(
            Runnable {
                val cloned = call.clone()
                // Cancelled after this retry was scheduled: the clone fails without being sent.
                if (call.isCanceled) cloned.cancel()
                cloned.enqueue(this)
            }, retryDelay, TimeUnit.MILLISECONDS
        )
    }
}
