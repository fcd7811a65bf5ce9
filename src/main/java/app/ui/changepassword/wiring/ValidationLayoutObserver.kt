/*
 * Restyles the password validation layout from a Boolean flag and, when the flag is true, also
 * makes the validation section visible.
 */
package app.ui.changepassword.wiring

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.adjustAppearance
import com.dratano.babymonitor.ui.user_settings.change_password.ChangePasswordActivity

/** Change Password Validation Layout Appearance Observer */
class ValidationLayoutObserver(private val activity: ChangePasswordActivity) : Observer<Boolean> {
    override fun onChanged(enableOrError: Boolean) {
        activity.binding.passwordValidationLayout.adjustAppearance(
            context = activity, isPasswordEntering = enableOrError
        )
        // A false value restyles the layout but leaves its visibility unchanged.
        if (enableOrError) activity.makeValidationVisible()
    }
}
