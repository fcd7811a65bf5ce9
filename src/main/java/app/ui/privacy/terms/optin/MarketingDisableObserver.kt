/*
 * On each event, shows the marketing-disable dialog with two MarketingDialogButtonListener
 * instances. The two differ only in their first argument, 0 or 1, and share this observer, the
 * language string and the device UUID.
 */
package app.ui.privacy.terms.optin

import androidx.lifecycle.Observer
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.ui.privacy_terms.opt_in.OptInActivity
import com.dratano.babymonitor.utils.AndroidUtils
import com.dratano.babymonitor.utils.DialogUtils

internal class MarketingDisableObserver(val activity: OptInActivity) :
    Observer<Unit> {

    override fun onChanged(event: Unit?) {
        // The UUID and language are read once per event and the same values go to both listeners.
        // A dialog opened later reads them again.
        val deviceUuid = AndroidUtils.getDeviceUuid(activity)
        val language = activity.getString(R.string.language)
        DialogUtils.getMarketingDisableDialog(
            activity,
            MarketingDialogButtonListener(0, this, language, deviceUuid),
            MarketingDialogButtonListener(1, this, language, deviceUuid)
        ).show(activity.supportFragmentManager, BaseDialog.TAG)
    }
}
