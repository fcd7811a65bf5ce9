/*
 * Pairs each invite answer with its capitalised status string.
 */
package com.dratano.babymonitor.enums

enum class InviteAcceptanceStatus(val status: String) {
    YES("Yes"),
    NO("No"),
    STOP("Stop")
}
