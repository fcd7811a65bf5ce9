/*
 * Holds device property name keys, here the microphone gain key.
 */
package com.dratano.babymonitor.ui.advance_settings

object TekDevicePropertyNames{
    const val MICROPHONE_GAIN = "device.mic.gain"
}
