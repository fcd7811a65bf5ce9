/*
 * Passes each observed email-validity flag straight to the fragment's setEmailValid.
 */
package app.signup

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.login.sign_up.SignUpFragment

class SignUpEmailValidObserver(
    val fragment: SignUpFragment
) : Observer<Boolean> {
    override fun onChanged(isValid: Boolean) = fragment.setEmailValid(isValid)
}
