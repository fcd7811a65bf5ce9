/*
 * Sends camera Wi-Fi, settings and info updates to dorelService and turns each reply into a
 * data-layer ResponseMessage. Every update method follows the same path. The mapper first builds a
 * request from the parameter. The service call then takes that request together with the token.
 * Finally, a private mapper object copies the reply's code and message. The class holds only the
 * service and mapper it is given, and the three methods do not call one another.
 */
package com.dratano.babymonitor.remote.repository

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.remote.mapper.CameraSettingsMapper
import com.dratano.babymonitor.remote.model.ApiResponse
import com.dratano.babymonitor.remote.service.DorelService

import io.reactivex.Single
import io.reactivex.functions.Function

class RemoteCameraSettingsRepository(
    private val service: DorelService,
    private val mapper: CameraSettingsMapper
) : RemoteRepository.CameraSettings {

    /**
     * Copies the reply's messageCode and message unchanged; the three mapper objects here have
     * identical bodies, so editing one leaves the other two as they are.
     */
    private object UpdateCameraWifiResponseMapper : Function<ApiResponse.ResponseWithMessage, DataEntity.ResponseMessage> {

        override fun apply(message: ApiResponse.ResponseWithMessage) = DataEntity.ResponseMessage(
            message.messageCode,
            message.message
        )
    }

    /**
     * Used only by updateCameraSettings; it performs the same field copy as the Wi-Fi mapper.
     */
    private object UpdateCameraSettingsResponseMapper : Function<ApiResponse.ResponseWithMessage, DataEntity.ResponseMessage> {

        override fun apply(message: ApiResponse.ResponseWithMessage) = DataEntity.ResponseMessage(
            message.messageCode,
            message.message
        )
    }

    /**
     * Used only by updateCameraInfo; it performs the same field copy as the other two mappers.
     */
    private object UpdateCameraInfoResponseMapper : Function<ApiResponse.ResponseWithMessage, DataEntity.ResponseMessage> {

        override fun apply(message: ApiResponse.ResponseWithMessage) = DataEntity.ResponseMessage(
            message.messageCode,
            message.message
        )
    }

    // Update the camera's wifi
    override fun updateCameraWifi(
        token: String,
        param: DataEntityParam.UpdateCameraWifi
    ): Single<DataEntity.ResponseMessage> {
        // mapUpdateCameraWifiToRequest runs eagerly when this method is called, so a mapping
        // exception is thrown to the caller instead of being emitted through the Single.
        return service.updateCameraWifi(
            token,
            mapper.mapUpdateCameraWifiToRequest(param)
        ).map { UpdateCameraWifiResponseMapper.apply(it) }
    }

    // Update camera settings
    override fun updateCameraSettings(
        token: String,
        param: DataEntityParam.UpdateCameraSettings
    ): Single<DataEntity.ResponseMessage> {
        // An error from the service Single skips the map step and reaches the subscriber
        // unchanged.
        return service.updateCameraSettings(
            token,
            mapper.mapUpdateCameraSettingToRequest(param)
        ).map { UpdateCameraSettingsResponseMapper.apply(it) }
    }

    // Update camera information
    override fun updateCameraInfo(
        token: String,
        param: DataEntityParam.UpdateCameraInfo
    ): Single<DataEntity.ResponseMessage> {
        // The request comes from mapUpdateCameraInfo, and the reply is converted the same way as
        // in the other two updates.
        return service.updateCameraInfo(
            token, mapper.mapUpdateCameraInfo(param)
        ).map { UpdateCameraInfoResponseMapper.apply(it) }
    }
}
