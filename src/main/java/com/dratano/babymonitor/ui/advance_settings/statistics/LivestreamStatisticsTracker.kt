/*
 * Collects counters and timestamps for livestream sessions. Callers update them as connection
 * events happen. onSessionStarted resets the attempt count and the last connection start,
 * connectLiveStream stamps the open time, and onLivestreamConnecting and
 * onLivestreamConnectionEstablished count attempts and successes. The packet-loss, jitter and stop
 * fields have no method here and are set directly as public vars.
 */
package com.dratano.babymonitor.ui.advance_settings.statistics

class LivestreamStatisticsTracker {

    var sessionStartTimeMs: Long = 0L

    var connectionAttempts = 0
    var lastLivestreamConnectionStartMs = 0L

    var videoPktLostRate: Float = 0f
    var videoPktJitter: Int = 0
    var videoPktLost: Int = 0

    var audioPktLostRate: Float = 0f
    var audioPktJitter: Int = 0
    var audioPktLost: Int = 0

    var manualLivestreamStop: Int = 0
    var freezeDetection: Int = 0
    var vlcLivestreamsStops: Int = 0
    var successAttemps: Int = 0

    var onOpenConnectionTimeMs = 0L
    var onOpenConnectionTimeWithManualStop = 0L
    var onConnectionEstablishedMs = 0L

    var connectionTypeName: String = ""

    fun connectLiveStream() {
        val now = System.currentTimeMillis()
        onOpenConnectionTimeMs = now
        onOpenConnectionTimeWithManualStop = now
    }

    fun onLivestreamConnecting() {
        connectionAttempts += 1
    }

    fun onLivestreamConnectionEstablished(connectionTypeName: String?) {
        // A null type name is stored as an empty string, so connectionTypeName is never null.
        this.connectionTypeName = connectionTypeName ?: ""
        successAttemps += 1
        // The clock is read twice, so these two timestamps can differ by a millisecond.
        onConnectionEstablishedMs = System.currentTimeMillis()
        lastLivestreamConnectionStartMs = System.currentTimeMillis()
    }

    /**
     * successAttemps, the open times and the packet and stop counters are not reset here, so they
     * carry over into the next session.
     */
    fun onSessionStarted() {
        connectionAttempts = 0
        lastLivestreamConnectionStartMs = 0
        sessionStartTimeMs = System.currentTimeMillis()
    }

}
