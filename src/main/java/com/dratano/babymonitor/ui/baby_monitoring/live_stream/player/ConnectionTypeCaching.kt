/*
 * Maps a connection type name to the network-caching value, in milliseconds, that VlcPlayer sets
 * on new media: 1000 for each live type and 300 for event playback.
 */
package com.dratano.babymonitor.ui.baby_monitoring.live_stream.player

enum class ConnectionTypeCaching (val typeName: String, val cachingValue: Int) {
  LOCAL_DIRECT("LocalDirect", 1000),
  P2P_DIRECT("P2PDirect", 1000),
  P2P_LOCAL("P2PLocal", 1000),
  P2P_RELAY("P2PRelay", 1000),
  UNKNOWN("Unknown", 1000),
  EVENT_PLAYBACK("EVENT_PLAYBACK", 300);

  companion object {
    /**
     * Matching is exact and case-sensitive, so any other name, such as "p2prelay", falls back to
     * UNKNOWN and gets 1000.
     */
    fun from(typeName: String): ConnectionTypeCaching {
      return when (typeName) {
        LOCAL_DIRECT.typeName -> LOCAL_DIRECT
        P2P_DIRECT.typeName -> P2P_DIRECT
        P2P_LOCAL.typeName -> P2P_LOCAL
        P2P_RELAY.typeName -> P2P_RELAY
        EVENT_PLAYBACK.typeName -> EVENT_PLAYBACK
        else -> UNKNOWN
      }
    }
  }
}
