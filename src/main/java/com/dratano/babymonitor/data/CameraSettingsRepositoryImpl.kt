/*
 * Pushes camera changes to the remote service, then mirrors them into local storage and returns a
 * domain response message. Each remote-backed update maps the domain parameter to data form and
 * calls factory.remote. Only inside flatMap, so only after the remote call succeeds, does it write
 * the matching fields to factory.local and turn that write into a Single whose value is built from
 * the remote response. A private mapper then converts the data response to the domain type. The
 * two local-only methods skip the remote step.
 */
package com.dratano.babymonitor.data

import app.data.rx.ResponseMessageProvider
import app.data.rx.ResponseMessageSource
import app.data.rx.ResponseMessageWrapper
import com.google.gson.Gson
import com.dratano.babymonitor.data.mapper.CameraSettingsMapper
import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.repository.CameraSettingsRepository
import io.reactivex.Single
import io.reactivex.functions.Function

class CameraSettingsRepositoryImpl(
        val factory: DataSourceFactory.CameraSettings,
        val mapper: CameraSettingsMapper
) : CameraSettingsRepository {

    /**
     * The same mapped dataParam goes to both the remote and local sides; a remote failure ends the
     * chain before any local write happens.
     */
    override fun updateCameraInfo(token: String,
                                  param: DomainEntityParam.UpdateCameraInfo) = param.let(mapper::mapUpdateCameraInfoToData)
        .let { dataParam ->
            factory.remote.updateCameraInfo(token, dataParam)
                .flatMap { factory.local.updateCameraInfo(dataParam).toSingle(ResponseMessageProvider(it)) }
                .map(CameraInfoResponseMapper.instance)
        }

    override fun updateCameraSettings(token: String,
                                      param: DomainEntityParam.UpdateCameraSettings):
            Single<DomainEntity.ResponseMessage> =
            factory.remote
                    .updateCameraSettings(
                            token, mapper.mapSettingsToData(param))
                    .flatMap { factory.local.updateCameraSettings(param.productSerialNo, Gson().toJson(param.productUserSettings)).toSingle(ResponseMessageSource(it)) }
                    .map(CameraSettingsResponseMapper.instance)

    override fun updateCameraWifi(token: String,
                                  cameraSerialNo: String,
                                  param: DomainEntityParam.UpdateCameraWifi):
            Single<DomainEntity.ResponseMessage> =
            mapper.mapUpdateCameraWifi(param)
                    .let { factory.remote.updateCameraWifi(token, it) }
                    .flatMap { factory.local.updateCameraWifiName(cameraSerialNo, param.wifiName).toSingle(ResponseMessageWrapper(it)) }
                    .map(CameraWifiResponseMapper.instance)

    /**
     * Changes only local storage; the remote service is not told about the new name.
     */
    override fun updateLocalCameraName(cameraSerialNo: String, newName: String) =
            factory.local.updateCameraName(cameraSerialNo, newName)

    override fun updateCameraWifiByProductId(pairedProductId: String, wifiName: String) =
            factory.local.updateCameraWifiNameByProductId(pairedProductId, wifiName)

    /**
     * Copies messageCode and message into the domain response, and the companion holds one shared
     * instance; the two mappers below do the same copy.
     */
    private class CameraSettingsResponseMapper : Function<DataEntity.ResponseMessage, DomainEntity.ResponseMessage> {

        override fun apply(responseMessage: DataEntity.ResponseMessage) =
                DomainEntity.ResponseMessage(responseMessage.messageCode, responseMessage.message)

        companion object {

            val instance = CameraSettingsResponseMapper()
        }
    }

    private class CameraWifiResponseMapper : Function<DataEntity.ResponseMessage, DomainEntity.ResponseMessage> {

        override fun apply(responseMessage: DataEntity.ResponseMessage) =
                DomainEntity.ResponseMessage(responseMessage.messageCode, responseMessage.message)

        companion object {

            val instance = CameraWifiResponseMapper()
        }
    }

    private class CameraInfoResponseMapper : Function<DataEntity.ResponseMessage, DomainEntity.ResponseMessage> {

        override fun apply(responseMessage: DataEntity.ResponseMessage) =
                DomainEntity.ResponseMessage(responseMessage.messageCode, responseMessage.message)

        companion object {

            val instance = CameraInfoResponseMapper()
        }
    }
}
