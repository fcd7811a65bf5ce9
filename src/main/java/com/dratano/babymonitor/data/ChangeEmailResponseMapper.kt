/*
 * Builds a domain response message by copying the code and text from a data-layer response
 * message. UserRepositoryImpl.changeEmail reuses the single shared instance.
 */
package com.dratano.babymonitor.data

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import io.reactivex.functions.Function

class ChangeEmailResponseMapper : Function<DataEntity.ResponseMessage, DomainEntity.ResponseMessage> {
    override fun apply(message: DataEntity.ResponseMessage): DomainEntity.ResponseMessage =
        DomainEntity.ResponseMessage(
            message.messageCode,
            message.message
        )

    companion object {
        val instance = ChangeEmailResponseMapper()
    }
}
