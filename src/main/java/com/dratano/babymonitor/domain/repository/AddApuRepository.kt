/*
 * Registers an Apu: a token and AddApu parameters go in, and a Single yields the resulting
 * DeviceEntity.DeviceApu or an error.
 */
package com.dratano.babymonitor.domain.repository

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam

import io.reactivex.Single

interface AddApuRepository {
    fun addApu(token: String, param: DomainEntityParam.AddApu): Single<DeviceEntity.DeviceApu>
}
