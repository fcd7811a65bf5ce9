/*
 * Updates the forgot-password screen for each email-validity flag by setting the send button's
 * background and adding a check icon at the end of the email field only while the email is valid.
 */
package forgotpassword

import androidx.lifecycle.Observer
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ext.setValidBackground
import com.dratano.babymonitor.ui.login.forgot_password.ForgotPasswordFragment

class ForgotEmailValidObserver(private val fragment: ForgotPasswordFragment) :
    Observer<Boolean> {
    override fun onChanged(isValidEmail: Boolean) {
        fragment.binding.sendButton.setValidBackground(isValidEmail)
        if (isValidEmail) {
            // The arguments are the left, top, right and bottom drawable ids, where 0 means no
            // drawable, so only the right slot shows the check.
            fragment.binding.emailEditText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_checked_round_blue,
                0
            )
        } else if (!isValidEmail) {
            // Clearing all four slots removes the check once the email becomes invalid.
            fragment.binding.emailEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }
}
