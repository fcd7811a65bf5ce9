/*
 * For any emitted item, whatever its value, wipes the stored Crashlytics info and reports a
 * successful verification to observers of the view model's event.
 */
package app.email_change.handlers

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.log.clearCrashlyticsInfo
import com.dratano.babymonitor.ui.user_settings.change_email.verification.ChangeEmailVerificationViewModel
import io.reactivex.functions.Consumer

class CrashlyticsClearConsumer<T>(
        private val viewModel: ChangeEmailVerificationViewModel
) : Consumer<T> {

    override fun accept(t: T) {
        clearCrashlyticsInfo()
        // postValue may be called from a background thread.
        viewModel.verificationEvent.postValue(ResultWrapper.success(Unit))
    }
}
