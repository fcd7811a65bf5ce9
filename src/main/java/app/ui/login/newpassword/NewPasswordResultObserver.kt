/*
 * Runs each reset-password result through the fragment's progress-aware parser; a success forwards
 * the credential to the main login view model, and error strings are ignored.
 */
package app.ui.login.newpassword

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.model.UserCredential
import com.dratano.babymonitor.ui.login.new_password.NewPasswordFragment

class NewPasswordResultObserver(
    val fragment: NewPasswordFragment
) : Observer<ResultWrapper<UserCredential>> {
    override fun onChanged(wrapper: ResultWrapper<UserCredential>) {
        // Success results must carry a credential, because the !! throws on null.
        fragment.parseResultWithProgress(
            wrapper,
            { fragment.mainLoginViewModel.onResetPasswordSuccess(it!!) },
            NoOpStringHandler
        )
    }
}
