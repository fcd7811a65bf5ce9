package com.dratano.babymonitor.data

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import io.reactivex.functions.Function

/**
 * Copies messageCode and message from the data response into the domain response unchanged.
 * This mapper is stateless, so the shared instance can be reused anywhere. A null input throws
 * instead of producing a message.
 */
class ResponseMessageMapper2 : Function<DataEntity.ResponseMessage, DomainEntity.ResponseMessage> {

    companion object {
        val instance = ResponseMessageMapper2()
    }

    override fun apply(t: DataEntity.ResponseMessage) = t.run {
        DomainEntity.ResponseMessage(messageCode, message)
    }
}
