/*
 * Hides the soft keyboard from the fragment's root view each time the observed event fires; it
 * does nothing while the fragment has no activity.
 */
package app.verification

import androidx.lifecycle.Observer

import com.dratano.babymonitor.ext.hideKeyboard
import com.dratano.babymonitor.ui.login.verification.BaseVerificationFragment

class HideKeyboardObserver(private val fragment: BaseVerificationFragment) : Observer<Unit> {

    override fun onChanged(t: Unit?) {
        fragment.activity?.let { it.hideKeyboard(fragment.binding.root) }
    }
}
