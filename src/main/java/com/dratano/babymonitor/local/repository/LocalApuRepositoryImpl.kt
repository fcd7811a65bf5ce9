/*
 * Reads and updates APU devices through the database's APU DAO. Read results are converted by the
 * mapper's mapCameraToDataEntity, and settings are written as a raw string.
 */
package com.dratano.babymonitor.local.repository

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.repository.LocalRepository
import com.dratano.babymonitor.local.DorelDataBase
import com.dratano.babymonitor.local.mapper.ApuMapper

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class LocalApuRepositoryImpl(
    val database: DorelDataBase,
    val mapper: ApuMapper
) :
    LocalRepository.Apu {

    /**
     * Single delivers one mapped result or an error, which suits a one-off lookup by serial
     * number.
     */
    override fun getApuBySerialNo(serialNo: String): Single<DataEntity.DeviceApu> {
        return database
            .apuDao
            .getApuBySerialNoSingle(serialNo)
            .map(mapper::mapCameraToDataEntity)
    }

    /**
     * Each emission from the DAO Flowable is mapped separately, so subscribers receive a new
     * DeviceApu every time the source emits.
     */
    override fun getApuFlowableBySerialNo(serialNo: String): Flowable<DataEntity.DeviceApu> {
        return database
            .apuDao
            .getApuFlowableBySerialNo(serialNo)
            .map(mapper::mapCameraToDataEntity)
    }

    /**
     * The settings string goes to the DAO unchanged, with no mapping or validation here.
     */
    override fun updateApuSettings(serialNo: String, settings: String): Completable {
        return database
            .apuDao
            .updateApuSettings(serialNo, settings)
    }

}
