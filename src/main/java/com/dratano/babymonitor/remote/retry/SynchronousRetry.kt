package com.dratano.babymonitor.remote.retry

import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

import retrofit2.Call
import retrofit2.Response

class SynchronousRetry<T>(
    val call: Call<T>?,
    val maxRetries: Int
) {

    val failureCount = AtomicInteger(0)

    fun retrySynchronousCall(): Response<T>? {
        // RetryingCall.cancel cancels the original call, which ends retrying before another clone
        // is sent.
        if (call?.isCanceled == true) throw IOException("Canceled")
        return try {
            // The original call has already been executed, so each attempt runs a clone.
            val response = call?.clone()?.execute()
            if (response == null || !response.isSuccessful) {
                onFailure(IllegalStateException("Request failed"))
            } else {
                response
            }
        } catch (e: Exception) {
            onFailure(e)
        }
    }

    fun onFailure(throwable: Throwable): Response<T>? {
        // After maxRetries failures the last error is rethrown; a null or unsuccessful response
        // counts as an IllegalStateException.
        if (failureCount.incrementAndGet() > maxRetries) {
            throw throwable
        }
        val retryDelay: Long = failureCount.get().getExponentialRetryDelayMillis(maxRetries)
        return try {
            // Blocks the calling thread; recursion depth is bounded by maxRetries.
            Thread.sleep(retryDelay)
            retrySynchronousCall()
        } catch (e: InterruptedException) {
            // An interrupted wait ends retrying, keeps the interrupt status and rethrows the last error.
            Thread.currentThread().interrupt()
            throw throwable
        }
    }

}
