/*
 * Passes each keyboard state change to the fragment, which animates its constraints based on
 * whether the keyboard is open.
 */
package app.verification

import androidx.lifecycle.Observer

import com.dratano.babymonitor.ui.login.verification.BaseVerificationFragment

import com.dratano.babymonitor.ui.KeyboardScreenInfo

class KeyboardVisibilityObserver(private val fragment: BaseVerificationFragment) :
    Observer<KeyboardScreenInfo> {

    override fun onChanged(info: KeyboardScreenInfo) {
        fragment.animateConstraint(info.isOpen)
    }
}
