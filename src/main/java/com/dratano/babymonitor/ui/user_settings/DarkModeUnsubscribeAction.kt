/*
 * Counterpart of CellUsageUnsubscribeAction for the theme toggle: running it detaches the
 * DarkModeCallback when initSettings or onCleared clears its disposables.
 */
package com.dratano.babymonitor.ui.user_settings

import androidx.databinding.Observable

import io.reactivex.functions.Action

class DarkModeUnsubscribeAction(
    private val callback: DarkModeCallback,
    private val observable: Observable
) : Action {

    override fun run() {
        observable.removeOnPropertyChangedCallback(callback)
    }
}
