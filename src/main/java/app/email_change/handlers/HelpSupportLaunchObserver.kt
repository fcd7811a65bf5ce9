/*
 * Reacts to any LiveData change, ignoring the value, by hiding the soft keyboard and then opening
 * the help and support screen from the change-email verification screen.
 */
package app.email_change.handlers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.launchActivity
import com.dratano.babymonitor.ui.customer_support.HelpAndSupportActivity
import com.dratano.babymonitor.ui.user_settings.change_email.verification.ChangeEmailVerificationActivity
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

class HelpSupportLaunchObserver<T>(
        private val activity: ChangeEmailVerificationActivity
) : Observer<T> {

    override fun onChanged(t: T) {
        UIUtil.hideKeyboard(activity)
        // The keyboard is hidden before the new screen starts.
        activity.launchActivity<HelpAndSupportActivity>()
    }
}
