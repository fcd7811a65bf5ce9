/*
 * Manages cameras and their linked devices, mixing token-based calls with lookups by serial number
 * that take no token. Camera lists come as a one-shot Single or, through
 * getCamerasWithDevicesFlowable, a Flowable that can emit repeatedly, and the per-camera lookups
 * offer the same Single and Flowable pair. Removal is split between token-based calls that return
 * a ResponseMessage and removeLocalCamera and clearTable, which return Completable.
 */
package com.dratano.babymonitor.domain.repository

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface DeviceRepository {
    fun updateCameraTekInfo(): Completable
    /**
     * Every argument defaults to null, so callers may omit the tokens, the list parameters and the
     * TekAccessKey; what a null means is left to the implementation.
     */
    fun getCameras(tokens: DomainEntity.Tokens? = null, param: DomainEntityParam.ListDevice? = null,tekAccessKey: DomainEntity.TekAccessKey? = null): Single<List<DeviceEntity.DeviceCamera>>
    fun getCamerasWithDevices(tokens: DomainEntity.Tokens? = null, param: DomainEntityParam.ListDevice? = null,tekAccessKey: DomainEntity.TekAccessKey? = null): Single<DeviceEntity.Cameras>
    fun getCamerasWithDevicesFlowable(): Flowable<DeviceEntity.Cameras>
    fun getCameraBySerialNo(serialNo: String): Single<DeviceEntity.DeviceCamera>
    fun getCameraWithDevicesBySerialNo(serialNo: String): Single<DeviceEntity.CameraWithDevices>
    fun removeCamera(token: String, camera: DomainEntityParam.RemoveCamera): Single<DomainEntity.ResponseMessage>
    fun unlinkCamera(
        token: String,
        cameraSerialNo: String,
        param: DomainEntityParam.UserAcceptance
    ): Single<DomainEntity.ResponseMessage>

    fun deprovisionMonitor(
        token: String,
        param: DomainEntityParam.DeprovisionMonitor
    ): Single<DomainEntity.ResponseMessage>

    fun clearTable():Completable

    fun removeLocalCamera(cameraSerialNo: String):Completable

    fun getFlowableCameraBySerialNo(serialNo: String):Flowable<DeviceEntity.DeviceCamera>
    fun getFlowableCameraWithDevicesBySerialNo(serialNo: String):Flowable<DeviceEntity.CameraWithDevices>
}
