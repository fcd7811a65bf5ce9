package app.data.rx

import com.dratano.babymonitor.data.model.DataEntity

import java.util.concurrent.Callable

/**
 * Returns the same response object on every call; nothing is computed.
 */
internal class ResponseMessageReturner<V>(private val response : DataEntity.ResponseMessage) : Callable<Any> {
    override fun call(): Any {
        return response
    }
}
