/*
 * Error consumer that accepts any Throwable and does nothing with it.
 */
package app.monitoring.observers

import io.reactivex.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
