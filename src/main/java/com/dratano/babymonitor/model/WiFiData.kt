/*
 * Holds a Wi-Fi network's SSID, password and security type, and renders them as newline-separated
 * SSID=, KEY= and ENCRYPTION= lines.
 */
package com.dratano.babymonitor.model

data class WiFiData(val ssid: String, val password: String, val securityType: String) {

    override fun toString(): String = StringBuilder("SSID=")
            .append(ssid)
            .append("\nKEY=")
            .append(password)
            .append("\nENCRYPTION=")
            .append(securityType)
            .toString()
}
