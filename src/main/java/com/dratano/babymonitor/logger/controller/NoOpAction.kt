package com.dratano.babymonitor.logger.controller

import io.reactivex.functions.Action

/**
 * [Action] implementation that does nothing.
 */
internal object NoOpAction : Action {
    override fun run() {

    }
}
