/*
 * Hides the soft keyboard for the forgot-password fragment's root view each time a Unit event
 * arrives.
 */
package forgotpassword

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.hideKeyboard
import com.dratano.babymonitor.ui.login.forgot_password.ForgotPasswordFragment

class ForgotHideKeyboardObserver(private val fragment: ForgotPasswordFragment) :
    Observer<Unit> {
    override fun onChanged(unit: Unit) =
        fragment.activity?.hideKeyboard(fragment.binding.root) ?: Unit
}
