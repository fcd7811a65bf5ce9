/*
 * Signs the user in again right after a password reset, using the emitted email and password.
 */
package app.login.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.R
import com.dratano.babymonitor.enums.LoginType
import com.dratano.babymonitor.model.UserCredential
import com.dratano.babymonitor.ui.login.MainLoginActivity

class PasswordResetSignInObserver(private val activity: MainLoginActivity) : Observer<UserCredential> {

    /**
     * Language and device type come from string resources, and AFTER_PASSWORD_RESET tags the
     * attempt; a null credential throws before signIn is called.
     */
    override fun onChanged(userCredential: UserCredential?) = with(activity.viewModel) {
        signIn(activity.getString(R.string.language),
            activity.getString(R.string.device_type),
            userCredential!!.email,
            userCredential.password,
            LoginType.AFTER_PASSWORD_RESET)
    }
}
