/*
 * Error consumer that discards every throwable, so a subscription can swallow errors through the
 * shared instance.
 */
package app.logging.user

import io.reactivex.functions.Consumer

class NoOpErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // do nothing
    }

    companion object {
        val instance = NoOpErrorConsumer()
    }
}
