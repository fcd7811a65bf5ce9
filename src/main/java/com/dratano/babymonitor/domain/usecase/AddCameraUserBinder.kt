/*
 * Copies the local user's djdUserId into the AddCamera param's djgUserId field, returning Unit for
 * the next token step.
 */
package com.dratano.babymonitor.domain.usecase

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import io.reactivex.functions.Function

class AddCameraUserBinder(private val addCameraParam: DomainEntityParam.AddCamera) :
    Function<DomainEntity.User, Unit> {

    override fun apply(t: DomainEntity.User): Unit {
        addCameraParam.djgUserId = t.djdUserId
    }
}
