/*
 * @Retry stays visible at runtime so RetryCallAdapterFactory can read how many retries follow a
 * failure, five unless given.
 */
package com.dratano.babymonitor.remote.retry

const val DEFAULT_RETRY_COUNT = 5

@MustBeDocumented
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
@Retention(
    AnnotationRetention.RUNTIME
)
annotation class Retry(val maxCount: Int = DEFAULT_RETRY_COUNT)
