/*
 * Reads a camera auth key and serial from a byte map as UTF-8; an absent key throws.
 */
package com.dratano.babymonitor.model

import kotlin.text.Charsets

class CameraNetworkInfo(
    private val entry: Map<String, ByteArray>
) {

    fun getCameraAuthKey() = entry.getValue("camera_authkey").toString(Charsets.UTF_8)

    fun getCameraSerial() = entry.getValue("camera_serial").toString(Charsets.UTF_8)
}
