/*
 * Names response codes by number, including several 15xx values and success as 200.
 */
package com.dratano.babymonitor.enums

enum class ResponseCode(val code: Int) {
    EMAIL_EXISTS(1513),
    DEVICE_OFFLINE(1514),
    EMAIL_INVALID(1517),
    ALREADY_PROVISION(1533),
    SUCCESS(200)
}
