/*
 * Runs an action on the main looper after a delay and ignores further requests until that action
 * has run; a delayInterval of 0 means 1000 ms.
 */
package com.dratano.babymonitor.utils.single_listener

import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicBoolean

class SingleAction(
    private val delayInterval: Long = 0
) {
    private val canClick = AtomicBoolean(true)

    fun doAction(onAction: () -> Unit) {
        if (canClick.getAndSet(false)) {
            val handler = Handler(Looper.getMainLooper())
            // The flag reopens only after onAction returns, so a request made inside onAction
            // itself is dropped.
            handler.postDelayed({
                onAction.invoke()
                canClick.set(true)
            }, if (delayInterval == 0L) {1000L} else {delayInterval})
        }
    }
}
