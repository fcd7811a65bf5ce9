/*
 * Switches the sign-up screen between the legal layout, when the observed value is true, and the
 * password-validation layout, when it is false.
 */
package app.signup

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.login.sign_up.SignUpFragment

class LegalLayoutObserver(
    val fragment: SignUpFragment
) : Observer<Boolean> {
    override fun onChanged(isValid: Boolean) {
        when (isValid) {
            true -> fragment.showLegalLayout()
            false -> fragment.showPasswordValidationLayout()
        }
    }
}
