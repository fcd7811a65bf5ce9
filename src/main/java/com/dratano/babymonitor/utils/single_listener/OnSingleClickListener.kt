/*
 * Forwards a click to the wrapped listener at most once per second. The first click closes a
 * shared flag, and a callback posted on the view reopens it after 1000 ms; clicks arriving in
 * between are dropped.
 */
package com.dratano.babymonitor.utils.single_listener

import android.view.View
import java.util.concurrent.atomic.AtomicBoolean

class OnSingleClickListener(
    private val onClickListener: View.OnClickListener
) : View.OnClickListener {
    companion object {
        private const val TIME_TO_CLICK = 1_000L
    }
    private val canClick = AtomicBoolean(true)

    override fun onClick(view: View?) {
        if (canClick.getAndSet(false)) {
            view?.run {
                postDelayed({
                   canClick.set(true)
                }, TIME_TO_CLICK)
                onClickListener.onClick(this)
            }
        }
    }
}
