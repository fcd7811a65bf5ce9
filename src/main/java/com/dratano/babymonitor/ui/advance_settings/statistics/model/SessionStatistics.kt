/*
 * Holds per-session livestream counters and durations, all as strings, which the log entry
 * builders copy through without conversion.
 */
package com.dratano.babymonitor.ui.advance_settings.statistics.model

data class SessionStatistics(
    val sessionDurationMs: String,
    val livestreamAttempt: String,
    val currentLivestreamDuration: String,
    val totalLivestreamStops: String,
    val freezeDetections: String,
    val vlcLivestreamStops: String,
    val manualLivestreamStops: String,
    val successfulAttemps: String,
)
