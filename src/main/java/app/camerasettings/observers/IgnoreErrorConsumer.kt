/*
 * Error callback that accepts any Throwable and drops it without logging.
 */
package app.camerasettings.observers

import io.reactivex.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) = Unit
}
