/*
 * Forwards a checked change to the wrapped listener at most once per 300 ms. The first call closes
 * a shared flag and disables the button, and a callback posted on the button later re-enables the
 * button and reopens the flag.
 */
package com.dratano.babymonitor.utils.single_listener

import android.widget.CompoundButton
import java.util.concurrent.atomic.AtomicBoolean

class OnSingleCheckedChangedListener(
    private val onCheckedChangeListener: CompoundButton.OnCheckedChangeListener
): CompoundButton.OnCheckedChangeListener {
    companion object {
        private const val MILLISECONDS_DELAY = 300L
    }
    private val canChangeCheckedState = AtomicBoolean(true)

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // getAndSet tests and closes the flag in one atomic step, so any change arriving while the
        // flag is closed is dropped.
        if (canChangeCheckedState.getAndSet(false)) {
            buttonView?.run {
                isEnabled = false
                postDelayed({
                    isEnabled = true
                    canChangeCheckedState.set(true)
                }, MILLISECONDS_DELAY)
                onCheckedChangeListener.onCheckedChanged(buttonView, isChecked)
            }
        }
    }

}
