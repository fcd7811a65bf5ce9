/*
 * Reacts to the user's consent value on the privacy screen. True saves consent through the view
 * model, false opens the privacy-accept dialog, and null does nothing. The dialog gets NoOpAction
 * and a CheckPrivacyCardAction built from this observer. That action reaches the checkbox through
 * the public activity property, which is why that property is not private.
 */
package app.ui.privacy.terms

import androidx.lifecycle.Observer
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.ui.privacy_terms.PrivacyPolicyActivity
import com.dratano.babymonitor.utils.AndroidUtils
import com.dratano.babymonitor.utils.DialogUtils

internal class LegalConsentObserver(val activity: PrivacyPolicyActivity) : Observer<Boolean?> {

    override fun onChanged(consent: Boolean?) {
        when (consent) {
                true -> {
                    with(activity.viewModel) {
                        // Sends the user id, this device's UUID and the value of the language
                        // string resource.
                        setLegalConsent(
                            activity.userId,
                            AndroidUtils.getDeviceUuid(activity),
                            activity.getString(R.string.language)
                        )
                    }
                }
                false -> {
                    DialogUtils.getPrivacyAcceptDialog(
                        activity,
                        NoOpAction,
                        CheckPrivacyCardAction(this)
                    ).show(activity.supportFragmentManager, BaseDialog.TAG)
                }
                // A null value starts neither a save nor a dialog.
                null -> Unit
            }
        }

}
