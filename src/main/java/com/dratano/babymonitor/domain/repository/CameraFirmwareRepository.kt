/*
 * Declares the camera firmware calls: reading current and minimum firmware info, triggering an
 * update to a new version, polling process and manual-update status, and sending a notice about
 * updated firmware. The first three take tekToken while the status and notification calls take
 * dorelToken, so a caller using every method needs both tokens.
 */
package com.dratano.babymonitor.domain.repository

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam

import io.reactivex.Single

import kotlin.Unit

interface CameraFirmwareRepository {
    fun getCameraFwInfo(tekToken: String, cameraSerial: String):Single<DomainEntity.CameraFwInfo>
    /**
     * Emits kotlin.Unit on success, so only completion or an error carries meaning; the camera is
     * addressed by product number here, not by serial.
     */
    fun triggerFirmwareUpdate(tekToken: String,cameraProductNo:String,newVersion: String):Single<Unit>
    fun getMinFwVersion(tekToken: String,cameraSerial: String):Single<DomainEntity.CameraMinFw>
    fun getFwProcessStatus(dorelToken:String, cameraSerial: String,djdUserId: String):Single<DomainEntity.CameraFwStatus>
    fun getManualFwUpdateStatus(dorelToken: String, manualFirmwareStatusParam:DomainEntityParam.ManualFirmwareStatus):Single<DomainEntity.ManualFwUpdateStatus>
    fun notifyDorelAboutUpdatedFw(dorelToken: String, dorelNotificationUpdatedFwParam: DomainEntityParam.DorelNotificationUpdatedFw):Single<DomainEntity.ResponseMessage>
}
