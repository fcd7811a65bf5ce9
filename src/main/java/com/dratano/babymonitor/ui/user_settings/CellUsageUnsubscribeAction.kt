/*
 * Detaches a CellUsageCallback from its observable when run, so that disposing the Disposable
 * wrapping it in initSettings releases the callback.
 */
package com.dratano.babymonitor.ui.user_settings

import androidx.databinding.Observable

import io.reactivex.functions.Action

class CellUsageUnsubscribeAction(
    private val callback: CellUsageCallback,
    private val observable: Observable
) : Action {

    override fun run() {
        observable.removeOnPropertyChangedCallback(callback)
    }
}
