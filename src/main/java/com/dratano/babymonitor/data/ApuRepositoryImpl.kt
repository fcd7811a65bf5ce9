/*
 * Serves APU device data from the local store or the remote service and converts it to domain
 * entities through ApuMapper. Local reads are mapped either once or as a stream. Remote events are
 * grouped by type to pick a battery level and a device state, and both become unknown when absent
 * or when the call fails. Settings go to the remote service first and are saved locally only after
 * that succeeds.
 */
package com.dratano.babymonitor.data

import com.google.gson.Gson
import com.dratano.babymonitor.data.mapper.ApuMapper
import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.repository.LocalRepository
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.repository.ApuRepository
import com.dratano.babymonitor.domain.usecase.apu.ApuEventType
import com.dratano.babymonitor.ui.apu_settings.models.DomainBatteryLevel
import com.dratano.babymonitor.ui.apu_settings.models.DomainDeviceStatus
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Consumer

class ApuRepositoryImpl(
    private val local: LocalRepository.Apu,
    private val remote: RemoteRepository.Apu,
    private val apuMapper: ApuMapper
) : ApuRepository {

    /**
     * Emits once, while the Flowable variant below re-emits the mapped APU each time the local
     * store pushes a value.
     */
    override fun getApuBySerialNo(serialNo: String): Single<DeviceEntity.DeviceApu> =
        local.getApuBySerialNo(serialNo)
            .map(apuMapper::mapApuToDomainEntity)

    override fun getApuFlowableBySerialNo(serialNo: String): Flowable<DeviceEntity.DeviceApu> =
        local.getApuFlowableBySerialNo(serialNo)
            .map(apuMapper::mapApuToDomainEntity)

    /**
     * Single.create hands the inner subscription to the emitter, so disposing the returned Single
     * also disposes the remote call.
     */
    override fun getRemoteApuEvents(
        token: String,
        apuSerialNo: String
    ): Single<DomainEntity.ApuInfo> =
        Single.create { emitter ->
            emitter.setDisposable(remote.getApuEvents(token, apuSerialNo)
                .flatMap { events ->
                    val eventMap = events
                        .events
                        .groupBy { it.type }

                    // Only the first event of each type, in the order returned, counts: with two
                    // battery events, the earlier one's subType wins, and a missing type falls
                    // back to the unknown id.
                    val batteryLevel = eventMap[ApuEventType.BATTERY_LEVEL.id]
                        ?.first()
                        ?.subType
                        ?: DomainBatteryLevel.UNKNOWN.id

                    val deviceStatus = eventMap[ApuEventType.DEVICE_STATE.id]
                        ?.first()
                        ?.subType
                        ?: DomainDeviceStatus.UNKNOWN.id

                    // Carries raw subtype ids, which mapApuInfoToDomain then converts into domain
                    // values.
                    Single.just(
                        DataEntity.ApuInfo(
                            serialNo = apuSerialNo,
                            batteryLevel = batteryLevel,
                            onlineStatus = deviceStatus
                        )
                    )
                }
                .map(apuMapper::mapApuInfoToDomain)
                // On any error the APU is reported with unknown battery level and state
                .subscribe(SingleEmitterConsumer(emitter), Consumer {
                    emitter.onSuccess(
                        DomainEntity.ApuInfo(
                            serialNo = apuSerialNo,
                            batteryLevel = DomainBatteryLevel.UNKNOWN,
                            onlineStatus = DomainDeviceStatus.UNKNOWN
                        )
                    )
                }))
        }

    /**
     * Settings are stored locally as Gson JSON. If that write fails, the Single errors even though
     * the remote update succeeded.
     */
    override fun updateApuSettings(
        token: String,
        param: DomainEntityParam.UpdateApuSettings
    ): Single<DomainEntity.ResponseMessage> =
        remote.updateApuSettings(
            token,
            apuMapper.mapSettingsToData(param)
        )
            .flatMap { responseMessage ->
                local.updateApuSettings(
                    param.productSerialNo,
                    Gson().toJson(param.productUserSettings)
                )
                    .toSingle<DataEntity.ResponseMessage> { responseMessage }
            }
            .map(ResponseMessageMapper2.instance)

}
