/*
 * Turns a verify-code response into a result on the view model's verification live data and logs
 * the outcome. The credential attached to either result is read from shared preferences when the
 * response arrives, so it holds whatever email and password were stored at that moment.
 */
package app.verification

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.enums.ResponseCode
import com.dratano.babymonitor.logger.generator.getFailureDetails
import com.dratano.babymonitor.logger.info.Message
import com.dratano.babymonitor.model.UserCredential
import com.dratano.babymonitor.ui.login.verification.VerificationViewModel

import io.reactivex.functions.Consumer

class VerificationResponseConsumer(private val viewModel: VerificationViewModel) :
    Consumer<DomainEntity.VerificationResponse> {

    override fun accept(t: DomainEntity.VerificationResponse) {
        // Read before the branch so the error result also carries the credential.
        val userCredential =
            UserCredential(
                viewModel.sharedPreferenceManager.userEmail,
                viewModel.sharedPreferenceManager.userPassword
            )
        t.run {
            // Any messageCode other than the success code, unknown ones included, is treated as an
            // error and posted with the response's message.
            if (messageCode == ResponseCode.SUCCESS.code) {
                viewModel.logger.i(viewModel.category, Message.succeeded("Verify Code"))
                viewModel.verificationLiveData.postValue(ResultWrapper.success(userCredential))
            } else {
                viewModel.logger.e(
                    viewModel.category,
                    Message.failed("Verify Code"),
                    getFailureDetails(t)
                )
                viewModel.verificationLiveData.postValue(
                    ResultWrapper.error(
                        message,
                        userCredential
                    )
                )
            }
        }
    }
}
