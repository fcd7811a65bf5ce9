/*
 * Turns a reset-code verification response into a result on the view model's reset live data and
 * logs the outcome first. The email and code given at construction are bundled into a
 * UserResetCode that goes with both success and error, so observers always get the pair that was
 * checked.
 */
package app.verification

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.enums.ResponseCode
import com.dratano.babymonitor.logger.generator.getFailureDetails
import com.dratano.babymonitor.logger.info.Message
import com.dratano.babymonitor.model.UserResetCode
import com.dratano.babymonitor.ui.login.verification.VerificationViewModel

import io.reactivex.functions.Consumer

class ResetResponseConsumer(
    private val viewModel: VerificationViewModel,
    private val email: String,
    private val code: String
) : Consumer<DomainEntity.VerificationResponse> {

    override fun accept(t: DomainEntity.VerificationResponse) {
        // Built before the branch so the same pair goes with either outcome.
        val userResetCode = UserResetCode(email, code)
        t.run {
            // Only the success code counts as success; any other messageCode, including unknown
            // ones, goes to the error branch with the response's message.
            if (messageCode == ResponseCode.SUCCESS.code) {
                viewModel.logger.i(viewModel.category, Message.succeeded("New Password"))
                viewModel.verificationResetLiveData.postValue(ResultWrapper.success(userResetCode))
            } else {
                // Failure details come from the whole response here, unlike the Throwable path in
                // ResetErrorConsumer.
                viewModel.logger.e(
                    viewModel.category,
                    Message.failed("New Password"),
                    getFailureDetails(t)
                )
                viewModel.verificationResetLiveData.postValue(
                    ResultWrapper.error(
                        message,
                        userResetCode
                    )
                )
            }
        }
    }
}
