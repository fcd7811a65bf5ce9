/*
 * Adds a camera to the account by mapping parameters into a request, calling the service with the
 * token, logging the result under camera-setup and mapping the response into a camera entity.
 * Logging picks one of three cases from the message code, but every response, successful or not,
 * is passed on to the mapper.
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
import com.dratano.babymonitor.remote.mapper.AddCameraMapper
import com.dratano.babymonitor.remote.service.DorelService
import io.reactivex.Single

class RemoteAddCameraRepository(
    val dorelService: DorelService,
    val addCameraMapper: AddCameraMapper,
    private val logger: Logger
) : RemoteRepository.AddCamera {

    /**
     * The request is built eagerly when addCamera is called, so a mapper exception here is thrown
     * to the caller rather than emitted by the Single.
     */
    override fun addCamera(
        token: String,
        param: DataEntityParam.AddCamera
    ): Single<DataEntity.DeviceCamera> =
        dorelService.addCamera(token, addCameraMapper.mapToRequest(param))
            .flatMap { list ->
                if (list.messageCode == ResponseCode.SUCCESS.code) {
                    logger.i("camera-setup", Message.succeeded("Add camera to account"))
                } else if (list.messageCode == ResponseCode.DEVICE_OFFLINE.code) {
                    // The offline code gets a short error entry without failure details. Any other
                    // non-success code falls to the branch below, which logs full details.
                    logger.e("camera-setup", "Camera went offline")
                } else {
                    logger.e("camera-setup", Message.failed("Add camera to account"), list.getFailureDetails())
                }

                // Even an offline or failed result continues to the mapper instead of erroring the
                // Single.
                Single.just(list)
            }
            .doOnError { e -> logger.e("camera-setup", Message.failed("Add camera to account"), e.getApiFailureDetails()) }
            .map { list -> addCameraMapper.mapToDataEntity(list) }
}
