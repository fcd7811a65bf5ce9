/*
 * Copies the code and text of a data-layer response message into a domain response message.
 * UserRepositoryImpl.changePassword maps its result through the shared stateless instance.
 */
package com.dratano.babymonitor.data

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import io.reactivex.functions.Function

class ChangePasswordResponseMapper : Function<DataEntity.ResponseMessage, DomainEntity.ResponseMessage> {
    override fun apply(message: DataEntity.ResponseMessage) = DomainEntity.ResponseMessage(
        message.messageCode,
        message.message
    )

    companion object {
        val instance = ChangePasswordResponseMapper()
    }
}
