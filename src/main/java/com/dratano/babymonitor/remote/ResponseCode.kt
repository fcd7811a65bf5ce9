/*
 * Named response codes; isSuccess is true only for 200.
 */
package com.dratano.babymonitor.remote

enum class ResponseCode(val code: Int) {
    SUCCESS(200),
    UNAUTHORIZED(401),
    DEVICE_OFFLINE(1514),
    FORCE_LOG_OUT(1540)
}

fun Int.isSuccess(): Boolean {
    return this == ResponseCode.SUCCESS.code
}
