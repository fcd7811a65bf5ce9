/*
 * Copies a fetched token's access token into the shared AddCamera param, returning Unit so the
 * chain can continue to the next token step.
 */
package com.dratano.babymonitor.domain.usecase

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import io.reactivex.functions.Function

class AddCameraTokenBinder(private val addCameraParam: DomainEntityParam.AddCamera) :
    Function<DomainEntity.Token, Unit> {

    override fun apply(t: DomainEntity.Token): Unit {
        addCameraParam.tekaccessToken = t.accessToken
    }
}
