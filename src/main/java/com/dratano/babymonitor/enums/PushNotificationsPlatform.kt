/*
 * The single constant, GSM, carries the platform string "GCM".
 */
package com.dratano.babymonitor.enums

enum class PushNotificationsPlatform(val platform: String) {
    GSM("GCM");
}
