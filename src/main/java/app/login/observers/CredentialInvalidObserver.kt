/*
 * Shows the invalid-credential dialog whenever the observed value changes, and the dialog's
 * callback opens the sign-up screen.
 */
package app.login.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.ui.login.MainLoginActivity
import com.dratano.babymonitor.ui.login.sign_up.SignUpFragment
import com.dratano.babymonitor.utils.DialogUtils

class CredentialInvalidObserver(private val activity: MainLoginActivity): Observer<String> {

    override fun onChanged(t: String?) {
        DialogUtils.getLoginCredentialInvalidDialog(activity, {
            // The lambda captures t, so sign-up receives the same string that triggered the
            // dialog.
            activity.showFragment(SignUpFragment.newInstance(t), 3)
        }).show(activity.supportFragmentManager, BaseDialog.TAG)
    }

}
