/*
 * Returns the current epoch time in milliseconds; the UTC zone does not change this value.
 */
package com.dratano.babymonitor.data

import java.util.Calendar
import java.util.TimeZone

fun getCurrentUtcTime(): Long {
    val utcFromUtc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    return utcFromUtc.timeInMillis
}
