/*
 * Hides the keyboard on each Unit event, using the new-password fragment's root view, and does
 * nothing when the fragment has no activity.
 */
package app.ui.login.newpassword

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.hideKeyboard
import com.dratano.babymonitor.ui.login.new_password.NewPasswordFragment

class HideKeyboardObserver(
    val fragment: NewPasswordFragment
) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        fragment.activity?.let {
            it.hideKeyboard(fragment.binding.root)
        }
    }
}
