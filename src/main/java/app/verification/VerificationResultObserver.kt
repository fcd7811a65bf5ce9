/*
 * Routes verify-code results: success tells the main login view model to continue with the device
 * type and language, and an error shows the validation-code error dialog.
 */
package app.verification

import androidx.lifecycle.Observer

import com.dratano.babymonitor.R
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.model.UserCredential
import com.dratano.babymonitor.ui.login.verification.BaseVerificationFragment

class VerificationResultObserver(private val fragment: BaseVerificationFragment) :
    Observer<ResultWrapper<UserCredential>> {

    override fun onChanged(result: ResultWrapper<UserCredential>) {
        fragment.parseResultWithProgress(result,
            success = { value ->
                value?.run {
                    // Both arguments are string resources, so they follow the app's resource
                    // configuration.
                    fragment.mainLoginViewModel.onVerificationSuccess(
                        fragment.getString(R.string.device_type),
                        fragment.getString(R.string.language)
                    )
                }
            },
            error = {
                fragment.showValidationCodeErrorDialog()
            })
    }
}
