/*
 * Wraps the camera firmware calls of two remote services behind RemoteRepository.FwUpdate, and
 * CameraFirmwareMapper turns each response into a data entity. Most methods share one Rx chain.
 * First the service Single, then a flatMap that logs success under "firmware-update" and re-emits
 * the response unchanged, then a doOnError that logs a failure from the request or the flatMap,
 * and last a map to the data model. Logged errors still reach the subscriber, and nothing is
 * retried. getManualFwUpdateStatus does no logging, and triggerFirmwareUpdate emits the service's
 * Unit with no mapping.
 */
package com.dratano.babymonitor.remote.repository

import com.cydenia.vuesdk.util.ComparableVersion
import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.generator.getApiFailureDetails
import com.dratano.babymonitor.logger.generator.getFailureDetails
import com.dratano.babymonitor.logger.info.Message
import com.dratano.babymonitor.logger.model.details.firmware_update.FirmwareNewVersion
import com.dratano.babymonitor.logger.model.details.firmware_update.FirmwareTriggered
import com.dratano.babymonitor.logger.model.details.firmware_update.FirmwareVersionsMax
import com.dratano.babymonitor.logger.model.details.firmware_update.FirmwareVersionsMin
import com.dratano.babymonitor.remote.ResponseCode
import com.dratano.babymonitor.remote.mapper.CameraFirmwareMapper
import com.dratano.babymonitor.remote.model.ApiRequest
import com.dratano.babymonitor.remote.service.DorelService
import com.dratano.babymonitor.remote.service.TekService
import io.reactivex.Single

/**
 * The class holds no state of its own, so its methods can be called in any order.
 */
class RemoteFirmwareRepository(
    private val dorelService: DorelService,
    private val tekService: TekService,
    private val mapper: CameraFirmwareMapper,
    private val logger: Logger,
) : RemoteRepository.FwUpdate {

    override fun getCameraFwInfo(
        tekToken: String,
        cameraSerial: String
    ): Single<DataEntity.CameraFwInfo> {
        // The serial goes first and the token is passed as given, with no "Bearer " prefix.
        return tekService.getCameraFwInfo(cameraSerial, tekToken)
            .flatMap {
                val currentVersion = it.data.currentVersion
                // Versions are compared part by part as numbers: "1.10" ranks above "1.9". An
                // empty list gives "".
                val maxAvailableVersion =
                    it.data.availableVersions.maxByOrNull(::ComparableVersion) ?: ""
                logger.i(
                    "firmware-update",
                    Message.succeeded("Get current firmware version"),
                    FirmwareVersionsMax(
                        serialName = cameraSerial,
                        currentVersion = currentVersion,
                        maxAvailableVersion = maxAvailableVersion
                    )
                )
                // The response is re-emitted unchanged, so the success log runs before mapping. A
                // null data above surfaces as an error and still reaches the doOnError below.
                Single.just(it)
            }
            .doOnError {
                // Because this sits after the flatMap, it also catches exceptions thrown inside
                // it, such as a failed read of it.data while building the success log.
                logger.e(
                    "firmware-update",
                    Message.failed("Get current firmware version"),
                    it.getApiFailureDetails()
                )
            }
            .map {
                // A null data here fails after doOnError, so it reaches the subscriber without
                // being logged.
                mapper.mapCameraFwInfoToData(it.data)
            }
    }

    /**
     * The returned Single still emits a mapped status when the backend answers with a non-success
     * message code, so callers must check the status themselves.
     */
    override fun getFwProcessStatus(
        dorelToken: String,
        cameraSerial: String,
        djdUserId: String
    ): Single<DataEntity.CameraFwStatus> =
        dorelService.getCameraUpdateFwStatus(
            dorelToken,
            ApiRequest.FirmwareStatus(
                djdUserId = djdUserId,
                cameraSerial = cameraSerial
            )
        )
            .flatMap {
                // A reply that arrives but carries a non-success code counts as a failure for
                // logging only. It is not turned into an Rx error.
                if (it.messageCode == ResponseCode.SUCCESS.code) {
                    logger.i("firmware-update", Message.succeeded("Get FW status"))
                } else {
                    // This logs details taken from the response body. The doOnError below logs
                    // details taken from a thrown error.
                    logger.e(
                        "firmware-update",
                        Message.failed("Get FW status"),
                        it.getFailureDetails()
                    )
                }
                // Both branches re-emit the response, so the mapping below runs in either case.
                Single.just(it)
            }
            .doOnError {
                logger.e(
                    "firmware-update",
                    Message.failed("Get FW status"),
                    it.getApiFailureDetails()
                )
            }
            .map { mapper.mapFwProcessStatusToData(it) }

    /**
     * The request and the reply both go through the mapper, and this method writes no success or
     * failure log.
     */
    override fun getManualFwUpdateStatus(
        dorelToken: String,
        manualFirmwareStatusParam: DataEntityParam.ManualFirmwareStatus
    ): Single<DataEntity.ManualFwUpdateStatus> {
        // The token is sent as a Bearer authorization value.
        return dorelService.getManualFwUpdateStatus(
            "Bearer $dorelToken",
            mapper.mapManualFwStatusParamToData(manualFirmwareStatusParam)
        ).map { mapper.mapManualFwUpdateStatusToData(it) }
    }

    /**
     * currentFirmwareVersion is not sent to the service and is used only in the log entry below.
     */
    override fun getMinFwVersion(
        tekToken: String,
        cameraSerial: String,
        currentFirmwareVersion: String
    ): Single<DataEntity.CameraMinFw> =
        tekService.getCameraFwMinVersion(
            cameraSerial,
            tekToken
        )
            .flatMap {
                // The minimum version is read from it.data.property.value. The map below passes
                // the whole property object to the mapper.
                logger.i(
                    "firmware-update",
                    Message.succeeded("Get minimum required FW version"),
                    FirmwareVersionsMin(
                        serialName = cameraSerial,
                        currentVersion = currentFirmwareVersion,
                        minVersion = it.data.property.value
                    )
                )
                Single.just(it)
            }
            .doOnError {
                logger.e(
                    "firmware-update",
                    Message.failed("Get minimum required FW version"),
                    it.getApiFailureDetails()
                )
            }
            .map { mapper.mapMinFwVersionToData(it.data.property) }

    /**
     * The token gets a "Bearer " prefix, and the param goes through the mapper before it is sent.
     */
    override fun notifyDorelAboutUpdatedFw(
        dorelToken: String,
        dorelNotificationUpdatedFwParam: DataEntityParam.DorelNotificationUpdatedFw
    ): Single<DataEntity.ResponseMessage> =
        dorelService.notifyDorelThatFwUpdated(
            "Bearer $dorelToken",
            mapper.mapDorelNotificationUpdatedFw(dorelNotificationUpdatedFwParam)
        )
            .flatMap {
                // The logged version comes from the caller's param, not from the service reply.
                logger.i(
                    "firmware-update",
                    Message.succeeded("Notify Northwind backend about new fw version"),
                    FirmwareNewVersion(newVersion = dorelNotificationUpdatedFwParam.newVersion)
                )
                Single.just(it)
            }
            .doOnError {
                logger.e(
                    "firmware-update", Message.failed("Notify Northwind backend about new fw version"),
                    it.getApiFailureDetails()
                )
            }
            .map { mapper.mapResponceMessage(it) }

    /**
     * The camera product number takes the place of the serial in this request.
     */
    override fun triggerFirmwareUpdate(
        tekToken: String,
        cameraProductNo: String,
        newVersion: String
    ): Single<Unit> =
        tekService.triggerFirmwareUpdate(
            "Bearer $tekToken",
            cameraProductNo,
            newVersion
        )
        .flatMap {
            // cameraProductNo is logged under the serialName field.
            logger.i(
                "firmware-update",
                Message.succeeded("Request firmware update"),
                FirmwareTriggered(serialName = cameraProductNo, newVersion = newVersion)
            )
            Single.just(it)
        }
        .doOnError {
            // Errors are logged and passed on, so a failed trigger reaches the caller as an error
            // from the returned Single.
            logger.e(
                "firmware-update",
                Message.failed("Request firmware update"),
                it.getApiFailureDetails()
            )
        }
}
