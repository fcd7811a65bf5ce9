/*
 * Shows the password-validation layout on every Unit event; the Unit value carries no data.
 */
package app.ui.login.newpassword

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.login.new_password.NewPasswordFragment

class ValidationLayoutObserver(
    val fragment: NewPasswordFragment
) : Observer<Unit> {
    override fun onChanged(
        isEntering: Unit
    ) = fragment.showPasswordValidationLayout()
}
