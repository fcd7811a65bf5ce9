package app.ui.quicksettings

import io.reactivex.functions.Consumer

/**
 * Lets every emission pass and does nothing with it.
 */
object QuickSettingsUnitConsumer : Consumer<Unit> {

    /**
     * The nullable parameter accepts any emission, null included.
     */
    override fun accept(t: Unit?) {
        // Do nothing.
    }
}
