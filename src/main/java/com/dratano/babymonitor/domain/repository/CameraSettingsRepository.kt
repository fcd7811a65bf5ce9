/*
 * Updates camera name, Wi-Fi and settings. The calls that take a token return a Single
 * ResponseMessage, while updateLocalCameraName and updateCameraWifiByProductId take no token and
 * return Completable.
 */
package com.dratano.babymonitor.domain.repository

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam

import io.reactivex.Completable
import io.reactivex.Single

interface CameraSettingsRepository {
    fun updateCameraInfo(
        token: String,
        param: DomainEntityParam.UpdateCameraInfo
    ): Single<DomainEntity.ResponseMessage>

    /**
     * Local counterpart to updateCameraInfo: it takes no token and reports only completion or
     * error.
     */
    fun updateLocalCameraName(
        cameraSerialNo: String,
        newName: String
    ):Completable

    fun updateCameraWifi(token: String, cameraSerialNo:String, param: DomainEntityParam.UpdateCameraWifi): Single<DomainEntity.ResponseMessage>
    /**
     * Keyed by pairedProductId rather than serial number, unlike updateCameraWifi, and given only
     * the Wi-Fi name.
     */
    fun updateCameraWifiByProductId(pairedProductId:String,wifiName:String):Completable

    fun updateCameraSettings(token: String, param: DomainEntityParam.UpdateCameraSettings):Single<DomainEntity.ResponseMessage>
}
