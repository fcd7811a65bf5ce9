/*
 * Fetches a camera's status with a token and CameraStatus parameters, emitting one
 * DomainEntity.CameraStatus or an error.
 */
package com.dratano.babymonitor.domain.repository

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam

import io.reactivex.Single

interface CameraStatusRepository {
    fun getCameraStatus(token: String, param: DomainEntityParam.CameraStatus): Single<DomainEntity.CameraStatus>
}
