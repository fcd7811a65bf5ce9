/*
 * Names severity levels by one-letter code.
 */
package com.dratano.babymonitor.enums

enum class Severity(val severity: String) {
    LOW("L"),
    MEDIUM("M"),
    HIGH("H"),
    UNKNOWN("U");

    companion object {
        fun isMandatory(severity: String?): Boolean {
            // This is true only for "M" or "H"; "L", "U", null and any other string give false.
            return severity != LOW.severity && (severity == MEDIUM.severity || severity == HIGH.severity)
        }
    }
}
