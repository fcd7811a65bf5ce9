/*
 * A Callable that returns the ResponseMessage held since construction, with no change, on each
 * call.
 */
package app.data.rx

import com.dratano.babymonitor.data.model.DataEntity

import java.util.concurrent.Callable

internal class ResponseMessageReturner(private val response : DataEntity.ResponseMessage) : Callable<DataEntity.ResponseMessage> {
    override fun call(): DataEntity.ResponseMessage {
        return response
    }
}
