/*
 * Groups Apu operations, where the calls that fetch events and push settings take a token and the
 * lookups by serial number take none.
 */
package com.dratano.babymonitor.domain.repository

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam

import io.reactivex.Flowable
import io.reactivex.Single

interface ApuRepository {
    fun getRemoteApuEvents(token: String, apuSerialNo: String): Single<DomainEntity.ApuInfo>
    fun updateApuSettings(token: String, param: DomainEntityParam.UpdateApuSettings): Single<DomainEntity.ResponseMessage>
    fun getApuBySerialNo(serialNo: String): Single<DeviceEntity.DeviceApu>
    /**
     * A Flowable can emit many DeviceApu values over time, unlike the single value from
     * getApuBySerialNo.
     */
    fun getApuFlowableBySerialNo(serialNo: String): Flowable<DeviceEntity.DeviceApu>
}
