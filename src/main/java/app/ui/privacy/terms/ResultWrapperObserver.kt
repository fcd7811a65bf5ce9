package app.ui.privacy.terms

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.privacy_terms.PrivacyPolicyActivity
import unnamed.IgnoreStringFirst

internal class ResultWrapperObserver(val activity: PrivacyPolicyActivity) : Observer<ResultWrapper> {

    /**
     * Every save result goes to the activity's progress-aware parser with FinishWithResultAction
     * and the IgnoreStringFirst handlers.
     */
    override fun onChanged(saveConsentResult: ResultWrapper) {
        activity.parseResultWithProgress(
            saveConsentResult,
            FinishWithResultAction(this),
            IgnoreStringFirst.onError,
            onComplete = IgnoreStringFirst.onComplete
        )
    }
}
