/*
 * Adds a camera: a token and AddCamera parameters go in, and a Single emits the resulting
 * DeviceEntity.DeviceCamera or fails.
 */
package com.dratano.babymonitor.domain.repository

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam

import io.reactivex.Single

interface AddCameraRepository {
    fun addCamera(token: String, param: DomainEntityParam.AddCamera): Single<DeviceEntity.DeviceCamera>
}
