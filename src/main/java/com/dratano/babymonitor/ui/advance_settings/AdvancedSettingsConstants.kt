/*
 * Fixed option strings for the video settings. Each call returns a fresh array, and the width and
 * height lists run in the same order.
 */
package com.dratano.babymonitor.ui.advance_settings

fun getVideoQualityValues() = arrayOf("LOW", "NORMAL", "HIGH", "MAX")

fun getVideoWidthValues() = arrayOf("320", "640", "1280")

fun getVideoHeightValues() = arrayOf("184", "360", "720")

fun getVideoFpsValues() = arrayOf("10", "15", "30")
