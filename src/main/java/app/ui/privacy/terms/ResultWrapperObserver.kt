/*
 * Hands each ResultWrapper<Unit> to the activity's parseResultWithProgress, together with a
 * FinishWithResultAction and two IgnoreStringFirst values. The second of those values is passed as
 * the named failure argument. The action reaches the activity through this observer's public
 * activity property.
 */
package app.ui.privacy.terms

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.privacy_terms.PrivacyPolicyActivity

internal class ResultWrapperObserver(val activity: PrivacyPolicyActivity) : Observer<ResultWrapper<Unit>> {

    override fun onChanged(saveConsentResult: ResultWrapper<Unit>) {
        activity.parseResultWithProgress(
            saveConsentResult,
            FinishWithResultAction(this),
            IgnoreStringFirst.ZERO_INSTANCE,
            failure = IgnoreStringFirst.ONE_INSTANCE
        )
    }
}
