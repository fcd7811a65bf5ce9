/*
 * Extension helpers for string values: converting text to numbers and booleans, matching
 * camera-status and event words, masking text and emails, and splitting "name:value,..." strings
 * or rewriting them as JSON.
 */
package com.dratano.babymonitor.ext

import android.annotation.SuppressLint

import com.dratano.babymonitor.enums.CameraStatus

/**
 * A non-numeric string or one outside the Int range both throw NumberFormatException, so the
 * caller gets defaultValue instead, e.g. "12a" gives 0.
 */
fun String.convertToIntValue(defaultValue: Int = 0): Int {
    return try {
        Integer.parseInt(this)
    } catch (e: NumberFormatException) {
        defaultValue
    }
}
fun String.convertOnOffToBoolean(): Boolean {
    // Only the three listed spellings count, so mixed casing such as "oN" falls through to false.
    return when (this) {
        "ON", "On", "on" -> true
        "OFF", "Off", "off" -> false
        else -> false
    }
}

fun String.isActive(): Boolean {
    return this.equals(CameraStatus.ACTIVE.status, ignoreCase = true)
}

fun String.isMessageContainsMotionEvent(): Boolean {
    // The match is case-sensitive, unlike the equality checks around it, so "Motion detected" does
    // not match.
    return this.contains("motion")
}

fun String.isMessageContainsNoiseEvent(): Boolean {
    return this.contains("noise")
}

fun String.isMotionSubType(): Boolean {
    return this.equals("motion", ignoreCase = true)
}

fun String.toMasked(): String {
    // Each word character that has a word character on both sides is replaced, so every word keeps
    // its first and last letter: "hello world" becomes "h***o w***d".
    return "\\B\\w\\B".toRegex().replace(this, "*")
}

fun String.toMaskedEmail(): String {
    return "(?<=.)[^@](?=[^@]*?[^@]@)|(?:(?<=@.)|(?!^)\\G(?=[^@]*$)).(?=.*[^@]\\.)".toRegex()
        .replace(this, "*")
}

@SuppressLint("DefaultLocale")
fun String.toValidEmail(): String {
    return trim().toLowerCase()
}

fun String.typeValueMessage(): String {
    // With no ':' present, indexOf gives -1, so the start becomes 0 and the whole string is
    // returned; "type:cry" gives "cry".
    val commaIndex = indexOf(':') + 1
    return substring(commaIndex)
}

fun String.typeValueName(): String {
    // Without a comma the whole string is the name; "cry,level" gives "cry".
    val commaIndex = indexOf(',').takeIf { it >= 0 } ?: length
    return substring(0, commaIndex)
}

fun String.typeValueToJson(): String {
    // Every ':' and ',' is wrapped in quotes, so "a:b,c:d" becomes {"a":"b","c":"d"}.
    return "{\"" + this.replace(":", "\":\"").replace(",", "\",\"") + "\"}"
}

fun String?.valueOrDefault(default: String): String {
    // Both null and "" fall back to default.
    return if (this?.isNotEmpty() == true) this else default
}
