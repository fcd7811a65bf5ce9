/*
 * Restyles the sign-up button's background from each observed validity flag, so the button always
 * reflects the latest value.
 */
package app.signup

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.setValidBackground
import com.dratano.babymonitor.ui.login.sign_up.SignUpFragment

class SignUpButtonObserver(
    val fragment: SignUpFragment
) : Observer<Boolean> {
    override fun onChanged(
        isValidData: Boolean
    ) = fragment.binding.signUpButton.setValidBackground(isValidData)
}
