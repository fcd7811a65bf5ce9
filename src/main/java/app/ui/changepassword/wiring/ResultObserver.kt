/*
 * Passes each password-change result to the activity's parseResultWithProgress with three lambdas:
 * success shows the success dialog, error the invalid-password dialog, and loading hides the
 * keyboard.
 */
package app.ui.changepassword.wiring

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.user_settings.change_password.ChangePasswordActivity
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

/** Change Password Result Observer */
class ResultObserver(private val activity: ChangePasswordActivity) :
    Observer<ResultWrapper<Unit>> {
    override fun onChanged(t: ResultWrapper<Unit>) {
        // UIUtil.hideKeyboard takes the whole activity here, unlike HideKeyboardObserver, which
        // hides it field by field.
        activity.parseResultWithProgress(t, success = { activity.showSuccessDialog() },
            error = { activity.showInvalidPasswordDialog() },
            loading = { UIUtil.hideKeyboard(activity) })
    }
}
