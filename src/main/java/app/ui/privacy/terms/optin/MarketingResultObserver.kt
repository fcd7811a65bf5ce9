/*
 * Passes each Boolean result to parseResultWithProgress with a MarketingCheckboxAction, which sets
 * the checkbox from the flag. OptInDialogTexts.onError goes as the third argument and
 * OptInDialogTexts.onComplete as the named failure argument.
 */
package app.ui.privacy.terms.optin

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.privacy_terms.opt_in.OptInActivity

internal class MarketingResultObserver(val activity: OptInActivity) :
    Observer<ResultWrapper<Boolean>> {

    override fun onChanged(marketingAllowedResult: ResultWrapper<Boolean>) {
        activity.parseResultWithProgress(
            marketingAllowedResult,
            MarketingCheckboxAction(this),
            OptInDialogTexts.onError,
            failure = OptInDialogTexts.onComplete
        )
    }

}
