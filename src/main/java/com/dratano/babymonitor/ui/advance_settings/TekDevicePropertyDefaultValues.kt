/*
 * Holds default values and ranges for device settings. The width, height, frame rate and quality
 * level defaults are the fallbacks that the two video dialogs use when their arguments are
 * missing.
 */
package com.dratano.babymonitor.ui.advance_settings

object TekDevicePropertyDefaultValues{
    const val BITRATE_MIN = 50_000
    const val BITRATE_MAX = 2_000_000
    const val BITRATE_VALUE_STEP = 50_000
    const val BITRATE_VALUE_TO_KBPS = 1_000

    const val MICROPHONE_GAIN = 60

    const val NETWORK_CACHING_VALUE = 1000
    const val NETWORK_CACHING_VALUE_STEP = 100
    const val NETWORK_CACHING_MAX = 5000

    /**
     * Spells out the same mode as the three video defaults below.
     */
    const val VIDEO_MODE_STRING_VALUE = "(1280x720), 15FPS"

    const val VIDEO_QUALITY_WIDTH = 1280
    const val VIDEO_QUALITY_HEIGHT = 720
    const val VIDEO_QUALITY_FRAME_RATE = 15
    const val VIDEO_QUALITY_LEVEL = "low"
    const val VIDEO_QUALITY_BITRATE = 700_000
}
