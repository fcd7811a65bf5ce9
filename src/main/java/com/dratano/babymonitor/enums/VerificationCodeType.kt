/*
 * Pairs each verification code purpose with its code-type string.
 */
package com.dratano.babymonitor.enums

enum class VerificationCodeType(val codeType: String) {
    PWD_EMAIL("PWDEMAIL"),
    VER_EMAIL("VEREMAIL"),
    UPDATE_EMAIL("UPDEMAIL")
}
