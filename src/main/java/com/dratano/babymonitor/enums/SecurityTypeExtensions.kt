@file:JvmName("SecurityTypeKt")

package com.dratano.babymonitor.enums

/**
 * Return SecurityType by name WPA, WPA2, WPA/WPA2, otherwise
 * it will return the default value used as parameter
 *
 */
fun securityTypeByName(
    name: String,
    default: SecurityType
) = when {
    // Exact, case-sensitive match; AUTO and NONE come back only when passed as default.
    name == SecurityType.WPA.securityName -> SecurityType.WPA
    name == SecurityType.WPA2.securityName -> SecurityType.WPA2
    name == SecurityType.WPA_WPA2.securityName -> SecurityType.WPA_WPA2
    else -> default
}
