/*
 * Maps a (user, token) pair into the AddApu request for the Tek device given at construction.
 */
package com.dratano.babymonitor.domain.usecase

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.utils.ProductCode
import io.reactivex.functions.Function
import kotlin.Pair

class AddApuRequestMapper(private val tekDevice: DeviceEntity.TekDevice) :
    Function<Pair<DomainEntity.User, DomainEntity.Token>, DomainEntityParam.AddApu> {

    override fun apply(t: Pair<DomainEntity.User, DomainEntity.Token>): DomainEntityParam.AddApu {

        // The pair's first element supplies both user ids and the second supplies the access
        // token; a null parentDeviceId becomes an empty string.
        return DomainEntityParam.AddApu(
            t.first.djdUserId,
            tekDevice.identifier,
            tekDevice.parentDeviceId ?: "",
            t.first.tekUserId,
            t.second.accessToken,
            ProductCode.APU.codeName
        )
    }

}
