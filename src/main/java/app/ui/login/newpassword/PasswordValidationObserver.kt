/*
 * Adjusts the password-validation layout's appearance as the user starts or stops entering a
 * password, leaving adjustAppearance's other arguments at their defaults.
 */
package app.ui.login.newpassword

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.adjustAppearance
import com.dratano.babymonitor.ui.login.new_password.NewPasswordFragment

class PasswordValidationObserver(
    val fragment: NewPasswordFragment
) : Observer<Boolean> {
    /**
     * With no context nothing happens, and ?: Unit keeps the result type Unit.
     */
    override fun onChanged(
        isEntering: Boolean
    ) = fragment.context?.let {
        fragment.binding.passwordValidationLayout.adjustAppearance(
            it, isEntering
        )
    } ?: Unit
}
