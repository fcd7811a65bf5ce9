/*
 * Reacts to keyboard visibility changes by hiding the keyboard unless a verification fragment is
 * on screen.
 */
package app.login.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.hideKeyboard
import com.dratano.babymonitor.ui.login.MainLoginActivity
import com.dratano.babymonitor.ui.login.verification.BaseVerificationFragment

class KeyboardVisibilityObserver(private val activity: MainLoginActivity) : Observer<Boolean> {

    override fun onChanged(isOpen: Boolean?) {
        // The open or closed value is never read; only the current fragment decides.
        if (activity.fragmentController.getCurrentFrag() !is BaseVerificationFragment) {
            activity.hideKeyboard(activity.binding.root)
        }
    }
}
