/*
 * Forwards a successful ApuInfo to a SingleEmitter, so an inner subscription can complete the
 * outer Single built around it.
 */
package com.dratano.babymonitor.data

import com.dratano.babymonitor.domain.model.DomainEntity
import io.reactivex.SingleEmitter
import io.reactivex.functions.Consumer

class SingleEmitterConsumer(
    private val emitter: SingleEmitter<DomainEntity.ApuInfo>
) : Consumer<DomainEntity.ApuInfo> {

    override fun accept(t: DomainEntity.ApuInfo?) {
        emitter.onSuccess(t!!)
    }

}
