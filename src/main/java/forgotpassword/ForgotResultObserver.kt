/*
 * Turns each forgot-password result into a UI action: success starts password verification for the
 * returned email, failure shows a plain alert, and the third handler passes its code to showAlert.
 */
package forgotpassword

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.login.forgot_password.ForgotPasswordFragment

class ForgotResultObserver(private val fragment: ForgotPasswordFragment) :
    Observer<ResultWrapper<String>> {
    override fun onChanged(wrapper: ResultWrapper<String>) =
        fragment.parseResultWithProgress(wrapper, { email ->
            if (email == null || email.isEmpty()) {
                fragment.showAlert()
                return@parseResultWithProgress
            }
            fragment.mainLoginViewModel.onForgotPasswordVerification(email)
        }, { fragment.showAlert() }, { code -> fragment.showAlert(code) })
}
