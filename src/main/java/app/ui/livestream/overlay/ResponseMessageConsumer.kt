package app.ui.livestream.overlay

import com.dratano.babymonitor.domain.model.DomainEntity

import io.reactivex.functions.Consumer

/**
 * Consumes the response message and does nothing with it.
 */
object ResponseMessageConsumer : Consumer<DomainEntity.ResponseMessage> {

    /**
     * Discards the reply; only the request's side effect matters to the caller.
     */
    override fun accept(t: DomainEntity.ResponseMessage) {
        // We do not need to handle the response.
    }
}
