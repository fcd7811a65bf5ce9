package app.data.rx

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.domain.model.DomainEntity

import io.reactivex.functions.Function

/**
 * Only messageCode and message are passed to the domain constructor, in that order.
 */
internal object ResponseMessageToDomainMapper : Function<DataEntity.ResponseMessage, DomainEntity.ResponseMessage>{
    override fun apply(responseMessage : DataEntity.ResponseMessage) = responseMessage.toDomain()

    fun DataEntity.ResponseMessage.toDomain() =
            DomainEntity.ResponseMessage(
                    messageCode,
                    message
            )

}
