package com.dratano.babymonitor.logger.controller

import io.reactivex.functions.Consumer

/**
 * [Consumer] implementation that ignores errors.
 */
internal object ErrorIgnoringConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable?) {

    }
}
