/*
 * Discards every response message it receives; having no state, one companion instance can serve
 * every subscription that ignores a result.
 */
package app.firmware.observers

import com.dratano.babymonitor.domain.model.DomainEntity.ResponseMessage
import io.reactivex.functions.Consumer

class IgnoreResponseConsumer : Consumer<ResponseMessage> {

    override fun accept(t: ResponseMessage?) {
        /* Ignore */
    }

    companion object {
        val instance = IgnoreResponseConsumer()
    }

}
