package app.ui.quicksettings

import io.reactivex.functions.Consumer

/**
 * Does nothing
 */
object QuickSettingsErrorConsumer : Consumer<Throwable> {

    /**
     * Handing this to subscribe keeps RxJava from sending the error to its global handler.
     */
    override fun accept(t: Throwable) {
        // Just a subscriber that does nothing.
    }
}
