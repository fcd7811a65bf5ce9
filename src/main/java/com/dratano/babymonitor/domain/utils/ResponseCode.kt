/*
 * Names response codes; the single constant, SUCCESS, carries 200.
 */
package com.dratano.babymonitor.domain.utils

enum class ResponseCode(val code: Int) {
    SUCCESS(200)
}
