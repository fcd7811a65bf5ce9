/*
 * Handles an Rx error from the verify-code request: it logs the failure under the view model's
 * category, then posts a failure result to the verification live data.
 */
package app.verification

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.logger.generator.getApiFailureDetails
import com.dratano.babymonitor.logger.info.Message
import com.dratano.babymonitor.ui.login.verification.VerificationViewModel

import io.reactivex.functions.Consumer

class VerificationErrorConsumer(private val viewModel: VerificationViewModel) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        viewModel.logger.e(viewModel.category, Message.failed("Verify Code"),
            getApiFailureDetails(t))
        // postValue delivers the result on the main thread, so this consumer may run on any
        // scheduler.
        viewModel.verificationLiveData.postValue(ResultWrapper.failure(t))
    }
}
