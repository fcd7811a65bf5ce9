/*
 * Runs each sign-up result through the fragment's progress-aware parser: a success hands a
 * non-null credential to the main login view model, and an EMAIL_EXISTS error shows a dialog for
 * the submitted email.
 */
package app.signup

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.enums.ResponseCode
import com.dratano.babymonitor.model.UserCredential
import com.dratano.babymonitor.ui.login.sign_up.SignUpFragment

class SignUpResultObserver(
    val fragment: SignUpFragment
) : Observer<ResultWrapper<UserCredential>> {
    override fun onChanged(wrapper: ResultWrapper<UserCredential>) {
        fragment.parseResultWithProgress(
            wrapper,
            {
                it?.let { fragment.mainLoginViewModel.onSignUpSuccess(it) }
            },
            {
                // The message must be numeric for toInt, which holds when SignUpResponseConsumer
                // writes it, and error codes other than EMAIL_EXISTS are ignored here.
                if (it?.toInt() == ResponseCode.EMAIL_EXISTS.code) {
                    fragment.showEmailExistsDialog(wrapper.data?.email)
                }
            }
        )
    }
}
