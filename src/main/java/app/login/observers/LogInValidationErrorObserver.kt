/*
 * Shows a validation error dialog for each observed message resource id and hosts it in the log-in
 * fragment's child fragment manager.
 */
package app.login.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.ui.login.log_in.LogInFragment
import com.dratano.babymonitor.utils.DialogUtils

class LogInValidationErrorObserver(private val fragment: LogInFragment) :
    Observer<Int> {
    /**
     * requireContext throws if the event arrives while the fragment is not attached, and the
     * dialog's OK does nothing.
     */
    override fun onChanged(messageRes: Int) =
        DialogUtils.getValidationErrorDialog(
            fragment.requireContext(),
            messageRes,
            onOkAction = onValidationErrorOkClick
        ).show(fragment.childFragmentManager, BaseDialog.TAG)
}
