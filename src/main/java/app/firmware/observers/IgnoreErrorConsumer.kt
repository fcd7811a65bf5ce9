/*
 * Discards every throwable; having no state, one companion instance can be shared.
 */
package app.firmware.observers

import io.reactivex.functions.Consumer

class IgnoreErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable?) {
        /* Ignore */
    }

    companion object {
        val instance = IgnoreErrorConsumer()
    }

}
