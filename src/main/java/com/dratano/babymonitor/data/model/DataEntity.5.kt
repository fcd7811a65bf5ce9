package com.dratano.babymonitor.data.model

import com.dratano.babymonitor.logger.model.ErrorInfo

sealed class DataEntity {

    /**
     * apuDevices defaults to null, not an empty list, so callers must handle both null and empty.
     */
    data class CameraWithDevices(
        val camera: DeviceCamera,
        var apuDevices: MutableList<DeviceApu>? = null,
    ) : DataEntity()

    /**
     * Implements ErrorInfo; messageCode defaults to 0 and message to empty. productSettings and
     * tekToken default to empty but may still be null.
     */
    data class DeviceApu(
        var userId: String,
        val parentId: String,
        val active: Boolean,
        val productCode: String,
        val productSerialNo: String,
        val productSettings: String? = "",
        val parentSerialNo: String,
        val pairedProductId: String,
        var tekToken: String? = "",
        var batteryLevel: String = "",
        var onlineStatus: String = "",
        override val messageCode: Int = 0,
        override val message: String = "",
    ) : DataEntity(), ErrorInfo


    data class TekDevice(
        val status: String,
        val thumbnailUrl: String? = null,
        val name: String,
        val parentDeviceId: String? = null,
        val identifier: String,
        val type: String
    ) : DataEntity()
}
