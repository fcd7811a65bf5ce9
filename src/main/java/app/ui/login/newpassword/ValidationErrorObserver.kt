/*
 * Shows a validation error dialog for each observed message id, with an OK action that does
 * nothing, in the fragment's child fragment manager under the shared dialog tag.
 */
package app.ui.login.newpassword

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.ui.login.new_password.NewPasswordFragment
import com.dratano.babymonitor.utils.DialogUtils

class ValidationErrorObserver(
    val fragment: NewPasswordFragment
) : Observer<Int> {
    /**
     * requireContext throws if the fragment is not attached.
     */
    override fun onChanged(
        messageId: Int
    ) = DialogUtils.getValidationErrorDialog(
        fragment.requireContext(),
        messageId,
        onOkAction = NoOpAction
    ).show(
        fragment.childFragmentManager,
        BaseDialog.TAG
    )
}
