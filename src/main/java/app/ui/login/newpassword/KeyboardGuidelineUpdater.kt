/*
 * Deferred task that moves the keyboard guideline in the open-keyboard constraint set to the
 * reported height percentage, then animates the fragment's layout.
 */
package app.ui.login.newpassword

import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.KeyboardScreenInfo

class KeyboardGuidelineUpdater(
    private val observer: KeyboardVisibilityObserver,
    private val info: KeyboardScreenInfo
) : Runnable {
    override fun run() {
        // When the keyboard is closed the guideline keeps its last percentage, but
        // animateConstraint still receives the closed state.
        if (info.isOpen) {
            observer.fragment.keyboardOpenConstraints.setGuidelinePercent(
                R.id.guidelineKeyboard,
                info.keyboardHeightPercent
            )
        }
        observer.fragment.animateConstraint(info)
    }
}
