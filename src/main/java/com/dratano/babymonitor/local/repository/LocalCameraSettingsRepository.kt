/*
 * Applies camera setting changes to the camera table through the camera DAO, without reading
 * anything back. Each method returns the DAO's Completable directly.
 */
package com.dratano.babymonitor.local.repository

import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.data.repository.LocalRepository
import com.dratano.babymonitor.local.DorelDataBase

import io.reactivex.Completable

class LocalCameraSettingsRepository(val database: DorelDataBase) :
    LocalRepository.CameraSettings {

    /**
     * The DAO takes the name before the serial number, the reverse of this method's parameters.
     */
    override fun updateCameraName(cameraSerialNo: String, name: String): Completable {
        return database
            .cameraDao
            .updateCameraName(name, cameraSerialNo)
    }

    /**
     * Here the DAO takes the serial number first, unlike updateCameraName.
     */
    override fun updateCameraWifiName(cameraSerialNo: String, wifiName: String): Completable {
        return database
            .cameraDao
            .updateCameraWifi(cameraSerialNo, wifiName)
    }

    /**
     * The row is matched by paired product id instead of camera serial number.
     */
    override fun updateCameraWifiNameByProductId(pairedProductId: String, wifiName: String): Completable {
        return database
            .cameraDao
            .updateCameraWifiByProductId(pairedProductId, wifiName)
    }

    override fun updateCameraSettings(cameraSerialNo: String, jsonSettings: String): Completable {
        return database
            .cameraDao
            .updateCameraSettings(cameraSerialNo, jsonSettings)
    }

    /**
     * Only displayName and productSerialNo from the parameter are used, through the same DAO call
     * as updateCameraName.
     */
    override fun updateCameraInfo(param: DataEntityParam.UpdateCameraInfo): Completable {
        return database
            .cameraDao
            .updateCameraName(param.displayName, param.productSerialNo)
    }
}
