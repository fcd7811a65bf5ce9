/*
 * Passes each sign-out result to parseResultWithProgress, with SignOutNavigateAction as the data
 * callback and IgnoreResultAction as the message callback.
 */
package ui.user_settings.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.user_settings.UserSettingsActivity

class SignOutResultObserver(val activity: UserSettingsActivity) : Observer<ResultWrapper<Unit>> {
    override fun onChanged(result: ResultWrapper<Unit>) {
        activity.parseResultWithProgress(result, SignOutNavigateAction(this), IgnoreResultAction)
    }
}
