/*
 * Forwards each opt-in ResultWrapper<Unit> to parseResultWithProgress with an OptInFinishAction
 * and two IgnoreStringSecond values, the second as the named failure argument. The action reaches
 * the activity through the public activity property.
 */
package app.ui.privacy.terms.optin

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.privacy_terms.opt_in.OptInActivity

internal class OptInResultObserver(val activity: OptInActivity) : Observer<ResultWrapper<Unit>> {

    override fun onChanged(optInResult: ResultWrapper<Unit>) {
        activity.parseResultWithProgress(
            optInResult,
            OptInFinishAction(this),
            IgnoreStringSecond.ZERO_INSTANCE,
            failure = IgnoreStringSecond.ONE_INSTANCE
        )
    }
}
