/*
 * Turns the data-layer logout response into a domain response message field by field.
 * UserRepositoryImpl.logOut applies it after the local user table is cleared.
 */
package com.dratano.babymonitor.data

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import io.reactivex.functions.Function

class LogOutResponseMapper : Function<DataEntity.ResponseMessage, DomainEntity.ResponseMessage> {
    override fun apply(message: DataEntity.ResponseMessage) = DomainEntity.ResponseMessage(
        message.messageCode,
        message.message
    )

    companion object {
        val instance = LogOutResponseMapper()
    }
}
