package com.dratano.babymonitor.ui.apu_setup.select_camera

import io.reactivex.functions.Consumer

/**
 * On error the list keeps its previous items, or stays empty.
 */
object SelectCameraErrorConsumer : Consumer<Throwable> {
    // Errors from loading the camera list are ignored.
    override fun accept(t: Throwable) {
    }
}
