package app.ui.livestream.page

import io.reactivex.functions.Consumer

/**
 * Consumes errors and ignores them.
 */
object PageErrorConsumer : Consumer<Throwable> {

    /**
     * Handing this to subscribe keeps RxJava from sending the error to its global handler.
     */
    override fun accept(t: Throwable) {
    }
}
