/*
 * Fetches a camera's status from dorelService, logs the outcome under the camera-setup tag, and
 * maps the reply into a data-layer CameraStatus. The reply's messageCode decides between an info
 * log and an error log, but the reply is passed on in both cases. A failed call is logged
 * separately in doOnError before the error continues to the subscriber.
 */
package com.dratano.babymonitor.remote.repository

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.generator.getApiFailureDetails
import com.dratano.babymonitor.logger.generator.getFailureDetails
import com.dratano.babymonitor.logger.info.Message
import com.dratano.babymonitor.remote.ResponseCode
import com.dratano.babymonitor.remote.mapper.CameraStatusMapper
import com.dratano.babymonitor.remote.service.DorelService

import io.reactivex.Single

class RemoteCameraStatusRepository(
    private val service: DorelService,
    private val mapper: CameraStatusMapper,
    private val logger: Logger
) : RemoteRepository.CameraStatus {

    override fun getCameraStatus(
        token: String,
        param: DataEntityParam.CameraStatus
    ): Single<DataEntity.CameraStatus> =
        service.userCameraStatus(token, mapper.mapToRequest(param))
            .flatMap { response ->
                when (response.messageCode) {
                    // A reply whose code is not the success code is not turned into an error; it
                    // is logged with getFailureDetails and is still mapped below.
                    ResponseCode.SUCCESS.code -> logger.i(
                        "camera-setup",
                        Message.succeeded("Get camera status")
                    )
                    else -> logger.e(
                        "camera-setup",
                        Message.failed("Get camera status"),
                        getFailureDetails(response)
                    )
                }
                // Wrapping the unchanged reply in Single.just makes this flatMap a logging
                // pass-through.
                Single.just(response)
            }
            .doOnError {
                // doOnError only observes, so the error still reaches the subscriber; an exception
                // from mapToDataEntity below is not logged here because that step runs later.
                logger.e(
                    "camera-setup",
                    Message.failed("Get camera status"),
                    getApiFailureDetails(it)
                )
            }
            .map(mapper::mapToDataEntity)
}
