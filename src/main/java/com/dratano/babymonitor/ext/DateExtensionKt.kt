/*
 * Parses and formats Dates with SimpleDateFormat patterns in the default locale. Parsing the
 * moment-URL timestamp and formatWithoutTimeZone both work in UTC. Every other formatter goes
 * through format, which uses the device time zone. The 12- and 24-hour helpers only pick a pattern
 * from the flag and pass it to format.
 */
package com.dratano.babymonitor.ext

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

const val BABY_MOMENT_URL_CREATION_DATE_FORMAT = "yyyyMMdd'T'HHmmss'Z'"
@SuppressLint("SimpleDateFormat")
fun String.parseBabyMomentUrlCreationDate(): Date? {
  // Parsed in UTC, as the trailing 'Z' marks. Unparseable text yields null instead of throwing.
  val format = SimpleDateFormat(BABY_MOMENT_URL_CREATION_DATE_FORMAT, Locale.getDefault())
      .apply { timeZone = TimeZone.getTimeZone("UTC") }
  return try {
    format.parse(this)
  } catch (e: ParseException) {
    null
  }
}

const val HOURS_MINUTES_FORMAT_24 = "HH:mm"
const val HOURS_MINUTES_FORMAT_12 = "h:mm a"

const val MEDIA_TIMESTAMP = "MM_dd_yyyy_hh_mm_ss"

fun Date.formatHoursMinutes(is24HourFormat: Boolean): String {
  val format = if (is24HourFormat) HOURS_MINUTES_FORMAT_24 else HOURS_MINUTES_FORMAT_12
  return format(format)
}

const val TIME_FORMAT_24 = "HH:mm:ss"
const val TIME_FORMAT_12 = "h:mm:ss"
const val TIME_FORMAT_12_MIDNIGHT = "h:mm:ss a"

fun Date.formatTime(is24HourFormat: Boolean, useMidnight: Boolean = true): String {
  // useMidnight only matters in 12-hour mode. True adds the AM/PM marker, so hour 0 at five past
  // prints 12:05:00 AM; false prints 12:05:00.
  val format = if (is24HourFormat) TIME_FORMAT_24 else if (useMidnight) TIME_FORMAT_12_MIDNIGHT else TIME_FORMAT_12
  return format(format)
}

const val BABY_MOMENT_INFO_BAR_DATE_FORMAT_24 = "MMMM dd, yyyy HH:mm"
const val BABY_MOMENT_INFO_BAR_DATE_FORMAT_12 = "MMMM dd, yyyy h:mm a"

fun Date.formatBabyMomentsInfoBar(is24HourFormat: Boolean): String {
  val format = if (is24HourFormat) BABY_MOMENT_INFO_BAR_DATE_FORMAT_24 else BABY_MOMENT_INFO_BAR_DATE_FORMAT_12
  return format(format)
}

/**
 * The output shows UTC clock time, so an instant parsed from a ...T120000Z string prints hour 12
 * in any device zone.
 */
fun Date.formatWithoutTimeZone(format: String): String = SimpleDateFormat(format, Locale.getDefault())
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(this)

/**
 * A new formatter is built on each call, so no SimpleDateFormat instance is shared between
 * callers.
 */
fun Date.format(format: String): String = SimpleDateFormat(format, Locale.getDefault()).format(this)

const val BABY_MOMENT_DATE_FORMAT = "MMMM dd, yyy"
