/*
 * Marks a newly added camera as owned by the current user and gives it the AddCamera param's Tek
 * token.
 */
package com.dratano.babymonitor.domain.usecase

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import io.reactivex.Single
import io.reactivex.functions.Function

class AddCameraOwnerMapper(private val addCameraParam: DomainEntityParam.AddCamera) :
    Function<DeviceEntity.DeviceCamera, Single<DeviceEntity.DeviceCamera>> {

    override fun apply(t: DeviceEntity.DeviceCamera): Single<DeviceEntity.DeviceCamera> {
        // That token was written into the param earlier in the chain by AddCameraTokenBinder.
        t.tekToken = addCameraParam.tekaccessToken
        t.isCurrentUserOwner = true
        return Single.just(t)
    }

}
