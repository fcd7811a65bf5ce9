/*
 * Names Wi-Fi security types by display name and description; AUTO and NONE reuse their name as
 * the description.
 */
package com.dratano.babymonitor.enums

enum class SecurityType(
    val securityName: String,
    val description: String = securityName
) {
    WPA("WPA", "wpa"),
    WPA2("WPA2", "wpa2"),
    WPA_WPA2("WPA/WPA2", "wpawpa2"),
    AUTO("auto"),
    NONE("none"),
}
