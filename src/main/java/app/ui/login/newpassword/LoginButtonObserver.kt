/*
 * Reflects password validity on the new-password screen: it restyles the login button and shows
 * the password-validation layout only while the input is invalid.
 */
package app.ui.login.newpassword

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.setValidBackground
import com.dratano.babymonitor.ui.login.new_password.NewPasswordFragment

class LoginButtonObserver(
    val fragment: NewPasswordFragment
) : Observer<Boolean> {
    override fun onChanged(isValid: Boolean) {
        fragment.binding.loginButton.setValidBackground(isValid)
        when (isValid) {
            true -> fragment.hidePasswordValidationLayout()
            false -> fragment.showPasswordValidationLayout()
        }
    }
}
