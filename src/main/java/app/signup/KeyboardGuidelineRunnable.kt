/*
 * Deferred task that animates the sign-up fragment's constraints to match whether the keyboard is
 * open, reaching the fragment through its observer.
 */
package app.signup

import com.dratano.babymonitor.ui.KeyboardScreenInfo

class KeyboardGuidelineRunnable(
    private val observer: SignUpKeyboardObserver,
    private val info: KeyboardScreenInfo
) : Runnable {
    override fun run() = observer.fragment.animateConstraint(
        info.isOpen
    )
}
