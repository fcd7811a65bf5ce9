/*
 * Stateless singleton RxJava Function that copies a data-layer response message's code and text
 * into a domain response message.
 */
package app.data.rx

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import io.reactivex.functions.Function

object ResponseMessageMapper2 : Function<Any, Any> {
    override fun apply(t: Any): Any {
        // Input of any other type throws ClassCastException.
        val responseMessage = t as DataEntity.ResponseMessage
        return DomainEntity.ResponseMessage(
            responseMessage.messageCode,
            responseMessage.message
        )
    }
}
