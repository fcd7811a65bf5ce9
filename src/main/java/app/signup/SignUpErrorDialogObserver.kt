/*
 * Shows a validation error dialog for each observed message id, in the fragment's child fragment
 * manager under the shared dialog tag; pressing OK does nothing more.
 */
package app.signup

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.ui.login.sign_up.SignUpFragment
import com.dratano.babymonitor.utils.DialogUtils

class SignUpErrorDialogObserver(
    val fragment: SignUpFragment
) : Observer<Int> {
    /**
     * requireContext throws if the fragment is not attached when a value arrives.
     */
    override fun onChanged(messageId: Int) = DialogUtils.getValidationErrorDialog(
        fragment.requireContext(),
        messageId,
        onOkAction = NoOpSignUpAction
    ).show(
        fragment.childFragmentManager, BaseDialog.TAG
    )
}
