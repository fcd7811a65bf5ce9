/*
 * Turns camera and device repository calls into DorelService network requests, each returning a
 * Single whose payload is mapped into a DataEntity. Callers pass a raw token that each method
 * prefixes with "bearer " before calling the service. ListDeviceMapper builds the request bodies
 * and maps the device list, and each call that returns a response message creates a new
 * ResponseMessageMapper for it. Only deprovisioning logs its outcome.
 */
package com.dratano.babymonitor.remote.repository

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.generator.getApiFailureDetails
import com.dratano.babymonitor.logger.generator.getFailureDetails
import com.dratano.babymonitor.logger.info.Message
import com.dratano.babymonitor.logger.model.details.camera.CameraSerialNumber
import com.dratano.babymonitor.remote.ResponseCode
import com.dratano.babymonitor.remote.mapper.ListDeviceMapper
import com.dratano.babymonitor.remote.mapper.ResponseMessageMapper
import com.dratano.babymonitor.remote.service.DorelService
import io.reactivex.Single

class RemoteCameraWithDeviceRepository(
    val service: DorelService,
    val mapper: ListDeviceMapper,
    val logger: Logger
) : RemoteRepository.CameraWithDevices {

    override fun deleteCamera(
        token: String,
        param: DataEntityParam.RemoveCamera
    ): Single<DataEntity.ResponseMessage> {
        // Callers must pass the token without a prefix, since "bearer " is added here, so a token
        // of "abc" is sent as "bearer abc".
        return service.deleteCamera("bearer $token", mapper.mapDeleteCamera(param))
            .map { ResponseMessageMapper().mapToDataEntity(it) }
    }

    override fun deprovisionMonitor(
        dorelToken: String,
        param: DataEntityParam.DeprovisionMonitor
    ): Single<DataEntity.ResponseMessage> {
        // A response with a non-success message code does not fail the Single, so callers must
        // check the mapped message themselves.
        return service.deprovisionMonitor(
            "bearer $dorelToken",
            mapper.mapDeprovisionParamToRequest(param)
        )
            .flatMap { response ->
                if (response.messageCode == ResponseCode.SUCCESS.code) {
                    // Only an exact match with ResponseCode.SUCCESS.code counts as success, and
                    // only then is the product serial number added to the log entry.
                    logger.i(
                        "camera-setup",
                        Message.succeeded("Camera deprovision"),
                        CameraSerialNumber(param.productSerialNumber)
                    )
                } else {
                    logger.e(
                        "camera-setup",
                        Message.failed("Camera deprovision"),
                        getFailureDetails(response)
                    )
                }
                // The unchanged response is passed on whatever its code. Transport errors skip
                // this block, are logged by the doOnError below and still reach the subscriber.
                return@flatMap Single.just(response)
            }
            .doOnError { error ->
                logger.e(
                    "camera-setup",
                    Message.failed("Camera deprovision"),
                    getApiFailureDetails(error)
                )
            }
            .map { ResponseMessageMapper().mapToDataEntity(it) }
    }

    override fun getCameraWithDevices(
        token: String,
        para: DataEntityParam.ListDevice
    ): Single<DataEntity.CamerasWithDevices> {
        // The four query values are passed by position, so their order must match the service
        // method's parameters.
        return service.getListDevicesForUser(
            "bearer $token",
            para.userId,
            para.productCode,
            para.osType,
            para.deviceTokenId
        )
            .map { listDevices ->
                mapper.mapToDataEntity(listDevices)
            }
    }

    override fun unlinkCamera(
        token: String,
        param: DataEntityParam.UserAcceptance
    ): Single<DataEntity.ResponseMessage> {
        // Unlinking goes through the user-invite acceptance call, and mapUnlinkCamera builds its
        // request from the acceptance parameters.
        return service.setAcceptUserInvite(
            "bearer $token",
            mapper.mapUnlinkCamera(param)
        )
            .map { ResponseMessageMapper().mapToDataEntity(it) }
    }
}
