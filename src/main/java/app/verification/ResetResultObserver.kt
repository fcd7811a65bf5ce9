/*
 * Routes reset-verification results: success hands the carried UserResetCode to the main login
 * view model, and an error shows the validation-code error dialog.
 */
package app.verification

import androidx.lifecycle.Observer

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.model.UserResetCode
import com.dratano.babymonitor.ui.login.verification.BaseVerificationFragment

class ResetResultObserver(private val fragment: BaseVerificationFragment) :
    Observer<ResultWrapper<UserResetCode>> {

    override fun onChanged(result: ResultWrapper<UserResetCode>) {
        fragment.parseResultWithProgress(result,
            success = { value ->
                value?.run {
                    fragment.mainLoginViewModel.onResetVerificationSuccess(value)
                }
            },
            error = {
                fragment.showValidationCodeErrorDialog()
            })
    }
}
