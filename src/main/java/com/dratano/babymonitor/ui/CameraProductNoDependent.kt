/*
 * Lets a component receive a camera product number as a string.
 */
package com.dratano.babymonitor.ui

interface CameraProductNoDependent {
    fun setCameraProductNo(cameraProductNo: String)
}
