/*
 * Shows a validation error dialog on the change-email screen each time the observed LiveData emits
 * a string resource id. The dialog is built by DialogUtils and registered under BaseDialog.TAG.
 */
package app.ui.changeemail.events

import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.ui.user_settings.change_email.ChangeEmailActivity
import com.dratano.babymonitor.utils.DialogUtils

class ChangeEmailErrorDialogObserver(val activity: ChangeEmailActivity) : Observer<Int> {
    override fun onChanged(@StringRes validationMessage: Int) {
        // The false flag and the no-op emptyUnitFunction callback are passed to DialogUtils
        // unchanged.
        DialogUtils.getValidationErrorDialog(activity, validationMessage, false, emptyUnitFunction).show(
            activity.supportFragmentManager, BaseDialog.TAG
        )
    }
}
