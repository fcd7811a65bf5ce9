package com.dratano.babymonitor.ui.apu_setup.intro

import io.reactivex.functions.Consumer

/**
 * Stateless, so one instance serves every subscription. On error no event fires and the intro
 * screen stays as it is.
 */
object IntroErrorConsumer : Consumer<Throwable> {
    // Errors from the device lookup are ignored.
    override fun accept(t: Throwable) {
    }
}
