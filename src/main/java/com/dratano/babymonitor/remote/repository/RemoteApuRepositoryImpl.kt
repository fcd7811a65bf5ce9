/*
 * Implements the remote Apu repository by calling two network services and converting their
 * replies into data-layer entities. Event reads go through tekService and are converted by
 * eventMapper. Settings updates are turned into a request by apuMapper and sent through
 * dorelService. The reply's code and message are then copied into a ResponseMessage.
 */
package com.dratano.babymonitor.remote.repository

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.remote.mapper.ApuMapper
import com.dratano.babymonitor.remote.mapper.EventsMapper
import com.dratano.babymonitor.remote.model.ApiResponse
import com.dratano.babymonitor.remote.service.DorelService
import com.dratano.babymonitor.remote.service.TekService

import io.reactivex.Single
import io.reactivex.functions.Function

class RemoteApuRepositoryImpl(
    private val dorelService: DorelService,
    private val tekService: TekService,
    private val apuMapper: ApuMapper,
    private val eventMapper: EventsMapper
) : RemoteRepository.Apu {

    /**
     * Copies messageCode and message field for field into the data-layer ResponseMessage; as a
     * stateless object it is shared by every update call.
     */
    private object ApuSettingsResponseMapper : Function<ApiResponse.ResponseWithMessage, DataEntity.ResponseMessage> {

        override fun apply(message: ApiResponse.ResponseWithMessage) = DataEntity.ResponseMessage(
            message.messageCode,
            message.message
        )
    }

    // Get recent events of the apu.
    override fun getApuEvents(token: String, apuSerialNo: String): Single<DataEntity.Events> =
        tekService.getDeviceEvents(apuSerialNo, token).map(eventMapper::mapEventsToDataEntity)

    // Update apu settings
    override fun updateApuSettings(
        token: String,
        param: DataEntityParam.UpdateApuSettings
    ): Single<DataEntity.ResponseMessage> {
        // The request is built before the service call, so a mapping exception is thrown at call
        // time rather than delivered through the Single; service errors skip the map and reach the
        // subscriber unchanged.
        return dorelService.updateApuSettings(token, apuMapper.mapUpdateApuSettingToRequest(param))
            .map { ApuSettingsResponseMapper.apply(it) }
    }
}
