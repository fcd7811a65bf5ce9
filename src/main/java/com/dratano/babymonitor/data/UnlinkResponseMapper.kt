/*
 * Converts a data-layer response message into the domain response message by copying its code and
 * text; unlinkCamera uses it on the remote reply.
 */
package com.dratano.babymonitor.data

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import io.reactivex.functions.Function

internal object UnlinkResponseMapper :
    Function<DataEntity.ResponseMessage, DomainEntity.ResponseMessage> {
    override fun apply(t: DataEntity.ResponseMessage): DomainEntity.ResponseMessage {
        return t.run {
            DomainEntity.ResponseMessage(messageCode, message)
        }
    }
}
