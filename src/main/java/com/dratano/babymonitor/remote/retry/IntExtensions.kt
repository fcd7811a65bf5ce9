/*
 * Maps a retry count to a delay: 1 ms at zero or below, otherwise (2^min(count, max) − 1) seconds,
 * so count 3 gives 7000 ms.
 */
package com.dratano.babymonitor.remote.retry

import kotlin.math.pow

fun Int.getExponentialRetryDelayMillis(maxRetryCount: Int): Long {
    return if (this <= 0) {
        1L
    } else {
        val power = if (this >= maxRetryCount) {
            maxRetryCount.toDouble()
        } else {
            toDouble()
        }
        (2.0.pow(power) - 1).toLong() * 1000
    }
}
