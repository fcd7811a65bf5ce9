/*
 * Adjusts the password-validation layout's appearance as the user starts or stops entering a
 * password, passing false as the last argument.
 */
package app.signup

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.adjustAppearance
import com.dratano.babymonitor.ui.login.sign_up.SignUpFragment

class SignUpPasswordValidationObserver(
    val fragment: SignUpFragment
) : Observer<Boolean> {
    /**
     * With no context nothing happens, and ?: Unit keeps the result type Unit.
     */
    override fun onChanged(
        isEntering: Boolean
    ) = fragment.context?.let {
        fragment.binding.passwordValidationLayout.adjustAppearance(
            it, isEntering, false
        )
    } ?: Unit
}
