/*
 * Lists four stream presets, each fixing a quality label, frame rate, pixel size, bitrate and
 * display delay.
 */
package com.dratano.babymonitor.model

enum class CameraVideoQuality(
    val quality: String,
    val frameRate: Int,
    val width: Int,
    val height: Int,
    val bitrate: Int,
    val streamDisplayingDelay: Long
) {
    LOW(
        quality = "normal",
        frameRate = 15,
        width = 320,
        height = 184,
        bitrate = 300_000,
        streamDisplayingDelay = 1000L
    ),
    MEDIUM(
        quality = "normal",
        frameRate = 15,
        width = 640,
        height = 360,
        bitrate = 600_000,
        streamDisplayingDelay = 500L
    ),
    /**
     * HIGH and VERY_HIGH share 1280x720 and differ in frame rate and bitrate. Each bitrate is
     * unique, so the bitrate alone identifies a preset.
     */
    HIGH(
        quality = "low",
        frameRate = 15,
        width = 1280,
        height = 720,
        bitrate = 700_000,
        streamDisplayingDelay = 400L
    ),
    VERY_HIGH(
        quality = "low",
        frameRate = 30,
        width = 1280,
        height = 720,
        bitrate = 800_000,
        streamDisplayingDelay = 1000L
    );
}
