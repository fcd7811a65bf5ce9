/*
 * Pairs each OS type constant with the string it sends.
 */
package com.dratano.babymonitor.enums

enum class OsType(val type: String) {
    ANDROID("Android"),
    ANDROID_DEVELOPER("androidrtspkey")
}
