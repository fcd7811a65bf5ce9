/*
 * Maps the failed-attempt count to a dialog: counts four and five show the two lock notices, and
 * any other count shows the support dialog for the account email.
 */
package app.login.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.R
import com.dratano.babymonitor.model.FailedTokenAttempt
import com.dratano.babymonitor.ui.login.MainLoginActivity

class FailedAttemptObserver(private val activity: MainLoginActivity): Observer<FailedTokenAttempt> {

    override fun onChanged(t: FailedTokenAttempt?) {
        // Counts of six and below four all reach the support dialog; t must be non-null.
        when (t!!.attemptCount) {
            4 -> activity.showOkDialog(R.string.alert_account_first_time_temporarily_locked)
            5 -> activity.showOkDialog(R.string.alert_account_second_time_temporarily_locked)
            6 -> activity.showDialogWithSupport(t.email)
            else -> activity.showDialogWithSupport(t.email)
        }
    }

}
