package com.dratano.babymonitor.ui.camera_setup

/**
 * Both actions default to doing nothing, so an implementer overrides only the buttons its screen
 * uses.
 */
interface BaseButtonHandler {
    fun onExitClick() {
        // No-op action.
    }

    fun onHelpClick() {
        // No-op action.
    }
}
