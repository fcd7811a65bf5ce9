package com.dratano.babymonitor.data.model

/**
 * Sealed, so a when over DataEntity needs no else branch.
 */
sealed class DataEntity {

    data class CamerasWithDevices(
        val camerasWithDevices: List<CameraWithDevices>,
        val messageCode: Int = 0,
        val message: String = ""
    ): DataEntity()

}
