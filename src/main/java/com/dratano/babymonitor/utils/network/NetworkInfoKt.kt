/*
 * Maps a possibly null NetworkInfo to a connection type name: unknown for null, disconnected
 * without internet, otherwise cellular or Wi-Fi by the mobile flag.
 */
@file:JvmName("NetworkInfoKt")

package com.dratano.babymonitor.utils.network

import com.dratano.babymonitor.logger.model.details.livestream.NetworkConnectionType

fun NetworkInfo?.getConnectionType(): String {
    if (this == null)
        return NetworkConnectionType.UNKNOWN.typeName

    return if (isInternetAvailable.not()) {
        NetworkConnectionType.DISCONNECTED.typeName
    } else if (isMobileInternetIsUsed) {
        NetworkConnectionType.CELLULAR.typeName
    } else {
        NetworkConnectionType.WIFI.typeName
    }
}
