/*
 * Parses three casings of "yes" as true; every other string, including mixed casings, gives false.
 */
package com.dratano.babymonitor.domain

fun String.convertToBoolean(): Boolean {
    when (this) {
        "Yes", "YES", "yes" -> return true
        "No", "NO", "no" -> return false
        else -> return false
    }
}
