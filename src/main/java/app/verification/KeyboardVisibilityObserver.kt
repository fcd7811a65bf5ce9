package app.verification

import androidx.lifecycle.Observer

import com.dratano.babymonitor.ui.login.verification.BaseVerificationFragment

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class KeyboardVisibilityObserver(private val fragment: BaseVerificationFragment) :
    Observer<KeyboardVisibilityEvent.KeyboardScreenInfo> {

    /**
     * Runs on each keyboard open or close, so the constraint animation follows info.isOpen.
     */
    override fun onChanged(info: KeyboardVisibilityEvent.KeyboardScreenInfo) {
        fragment.animateConstraint(info.isOpen)
    }
}
