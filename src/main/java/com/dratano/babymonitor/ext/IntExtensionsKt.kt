/*
 * Null-defaulting helpers, plus an exponential retry delay.
 */
package com.dratano.babymonitor.ext

import kotlin.math.pow

fun Float?.valueOrDefault(default: Float): Float = this ?: default

fun Int?.valueOrDefault(default: Int): Int = this ?: default

fun Int?.valueWithZeroOrDefault(default: Int): Int = if (this == null || this == 0) default else this

fun Int.getExponentialRetryDelayMillis(maxRetryCount: Int): Long {
  if (this <= 0) return 1
  val value = if (this >= maxRetryCount) 2.0.pow(maxRetryCount) else 2.0.pow(this)
  // The delay is (2^n − 1) seconds, with n capped at maxRetryCount. Attempt 3 gives 7000 ms, and
  // attempts of 0 or less give 1 ms.
  return (value - 1).toLong() * 1000
}
