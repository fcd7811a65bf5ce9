/*
 * Produces logging time values: a seconds-since-epoch cutoff 24 hours back, and current UTC
 * strings. Each string comes from a new SimpleDateFormat set to UTC, so the output ignores the
 * device time zone.
 */
package com.dratano.babymonitor.logger.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Z is quoted, so it prints as a plain letter; the formatter's UTC zone is what makes it accurate.
 */
internal const val LOG_TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
internal const val CATEGORY_INDEX_SUFFIX_FORMAT = "yyyy-MM"
internal const val UTC = "UTC"

internal fun get24HoursAgoTimeSec() = Calendar.getInstance(Locale.ENGLISH).apply {
    add(Calendar.HOUR_OF_DAY, -24)
}.timeInMillis.let { TimeUnit.MILLISECONDS.toSeconds(it) }

internal fun getLogTimestamp(): String = getUtcTimeString(LOG_TIMESTAMP_FORMAT)

internal fun getCategoryIndexSuffix(): String = getUtcTimeString(CATEGORY_INDEX_SUFFIX_FORMAT)

internal fun getUtcTimeString(format: String): String {
    return SimpleDateFormat(format, Locale.ENGLISH)
        .apply { timeZone = TimeZone.getTimeZone(UTC) }
        .format(getCurrentUtcDate())
}

internal fun getCurrentUtcDate(): Date {
    return Calendar.getInstance(Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone(UTC)
    }.time
}
