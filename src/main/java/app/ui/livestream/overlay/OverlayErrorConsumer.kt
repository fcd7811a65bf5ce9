package app.ui.livestream.overlay

import io.reactivex.functions.Consumer

/**
 * Consumes errors and does not do anything with them.
 */
object OverlayErrorConsumer : Consumer<Throwable> {
    /**
     * Handing this to subscribe keeps RxJava from sending the error to its global handler.
     */
    override fun accept(t: Throwable) {
        // Ignore.
    }
}
