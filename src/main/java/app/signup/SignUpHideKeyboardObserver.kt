/*
 * Hides the keyboard on each Unit event, using the fragment's root view, and does nothing when the
 * fragment has no activity.
 */
package app.signup

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.hideKeyboard
import com.dratano.babymonitor.ui.login.sign_up.SignUpFragment

class SignUpHideKeyboardObserver(
    val fragment: SignUpFragment
) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        fragment.activity?.let {
            it.hideKeyboard(fragment.binding.root)
        }
    }
}
