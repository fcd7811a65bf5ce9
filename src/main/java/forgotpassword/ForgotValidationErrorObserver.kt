/*
 * Shows a validation error dialog for each observed message resource id, hosted in the
 * forgot-password fragment's child fragment manager.
 */
package forgotpassword

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.ui.login.forgot_password.ForgotPasswordFragment
import com.dratano.babymonitor.utils.DialogUtils

class ForgotValidationErrorObserver(private val fragment: ForgotPasswordFragment) :
    Observer<Int> {
    /**
     * requireContext throws if the fragment is detached when the id arrives, and OK runs the no-op
     * ForgotEmptyCallback.
     */
    override fun onChanged(messageRes: Int) =
        DialogUtils.getValidationErrorDialog(
            fragment.requireContext(),
            messageRes,
            onOkAction = ForgotEmptyCallback
        )
            .show(fragment.childFragmentManager, BaseDialog.TAG)
}
