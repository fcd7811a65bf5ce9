/*
 * Handles the result of resending a verification code by handing it to the fragment's result
 * parser, whose success callback shows the code-resent dialog.
 */
package app.verification

import androidx.lifecycle.Observer

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.login.verification.BaseVerificationFragment

class ResendCodeObserver(private val fragment: BaseVerificationFragment) :
    Observer<ResultWrapper<DomainEntity.ResponseMessage>> {

    override fun onChanged(result: ResultWrapper<DomainEntity.ResponseMessage>) {
        fragment.parseResultWithProgress(result,
            success = {
                fragment.showVerificationCodeResentDialog()
            })
        // Runs after parsing for every result, success or not, so the pin field is emptied after
        // any resend attempt.
        fragment.clearPinEdit()
    }
}
