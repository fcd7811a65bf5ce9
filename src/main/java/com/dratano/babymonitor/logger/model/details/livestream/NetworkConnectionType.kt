package com.dratano.babymonitor.logger.model.details.livestream

/**
 * The list of user's network connection type.
 *
 * WIFI: user is connected to wifi networks
 * CELLULAR: user is connected to cellular networks
 * UNKNOWN: the connection type is unknown
 * DISCONNECTED: user has no network connections, whether on wifi
 * or cellular.
 */
enum class NetworkConnectionType(val typeName: String) {
    /**
     * typeName is the lowercase text form; LivestreamInfo keeps networkConnectionType as a plain
     * String.
     */
    WIFI("wifi"),
    CELLULAR("cellular"),
    UNKNOWN("unknown"),
    DISCONNECTED("disconnected")
}
