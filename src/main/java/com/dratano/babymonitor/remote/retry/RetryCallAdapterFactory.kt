/*
 * Lets Retrofit wrap calls in a RetryingCall before the next adapter Retrofit finds converts them.
 * get takes maxCount from the first @Retry, or 0 when none is present. RetryCallAdapter wraps the
 * call only when that count is positive and otherwise passes it through untouched.
 */
package com.dratano.babymonitor.remote.retry

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class RetryCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        var maxRetries = 0
        for (annotation in annotations) {
            if (annotation is Retry) {
                maxRetries = annotation.maxCount
                break
            }
        }
        // Returned even without @Retry. nextCallAdapter skips this factory, so the following one
        // supplies the real conversion of the possibly wrapped call.
        return RetryCallAdapter<Any?, Any?>(
            retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any?, Any?>,
            maxRetries
        )
    }

    companion object {
        fun create(): RetryCallAdapterFactory {
            return RetryCallAdapterFactory()
        }
    }

    class RetryCallAdapter<R, T>(
        val delegate: CallAdapter<R, T>?,
        val maxRetries: Int
    ) :
        CallAdapter<R, T> {

        override fun adapt(call: Call<R>): T? =
            delegate?.adapt(if (maxRetries > 0) RetryingCall<R>(call, maxRetries) else call)

        override fun responseType(): Type? = delegate?.responseType()
    }
}
