/*
 * Sends camera firmware requests to the remote source, using the local camera store only to look
 * up a firmware version first. getMinFwVersion reads the camera's stored firmware version locally
 * and passes it into the remote request. Every other method calls the remote source directly, and
 * most convert the remote result to domain form through the injected mapper. The class keeps no
 * state beyond its three constructor dependencies.
 */
package com.dratano.babymonitor.data

import app.data.rx.MinFwVersionMapper
import com.dratano.babymonitor.data.mapper.FirmwareModelMapper
import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.repository.LocalRepository
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.repository.CameraFirmwareRepository
import io.reactivex.Single
import io.reactivex.functions.Function

class CameraFirmwareRepositoryImpl(
    val remote: RemoteRepository.FwUpdate,
    val localDevice: LocalRepository.Cameras,
    val mapper: FirmwareModelMapper
) : CameraFirmwareRepository {

    /**
     * The remote call starts only after the local lookup yields a camera, whose
     * productFirmwareVersion becomes the third argument; if the lookup fails, the error reaches
     * the caller and no remote request is made.
     */
    override fun getMinFwVersion(tekToken: String, cameraSerial: String) =
        localDevice.getCameraBySerialNo(cameraSerial)
            .map(ProductFirmwareVersionExtractor.instance)
            .flatMap { remote.getMinFwVersion(tekToken, cameraSerial, it).map(MinFwVersionMapper(this)) }


    /**
     * Returns the remote result unchanged, with no mapping step.
     */
    override fun triggerFirmwareUpdate(tekToken: String, cameraProductNo: String, newVersion: String) =
        remote.triggerFirmwareUpdate(tekToken, cameraProductNo, newVersion)
    override fun getFwProcessStatus(dorelToken: String,
                                    cameraSerial: String,
                                    djdUserId: String) =
            remote.getFwProcessStatus(dorelToken, cameraSerial, djdUserId)
                    .map(mapper::mapFwPrecessStatusToDomain)
    override fun getManualFwUpdateStatus(dorelToken: String,
                                         manualFirmwareStatusParam: DomainEntityParam.ManualFirmwareStatus) =
            remote.getManualFwUpdateStatus(
                                    dorelToken, mapper.mapManualFwStatusParamToData(manualFirmwareStatusParam))
                            .map(mapper::mapManualFwUpdateStatusToDomain)

    override fun getCameraFwInfo(tekToken: String, cameraSerial: String) =
        remote.getCameraFwInfo(tekToken, cameraSerial)
            .map(mapper::mapCameraInfoDomain)
    override fun notifyDorelAboutUpdatedFw(dorelToken: String,
                                           dorelNotificationUpdatedFwParam: DomainEntityParam.DorelNotificationUpdatedFw):
                                    Single<DomainEntity.ResponseMessage> =
        remote.notifyDorelAboutUpdatedFw(
                dorelToken, mapper.mapDorelNotificationUpdatedFwParamToData(dorelNotificationUpdatedFwParam))
            .map(mapper::mapToResponseMessage)

    /**
     * Stateless Rx mapping function that reads the stored firmware version from a camera record;
     * getMinFwVersion reuses the single shared instance.
     */
    private class ProductFirmwareVersionExtractor : Function<DataEntity.DeviceCamera, String> {

        override fun apply(device: DataEntity.DeviceCamera) = device.productFirmwareVersion

        companion object {
            val instance = ProductFirmwareVersionExtractor()
        }
    }
}
