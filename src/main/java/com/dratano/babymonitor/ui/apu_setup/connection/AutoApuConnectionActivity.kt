/*
 * Automatic APU connection screen, which differs from the manual one in how a failed search is
 * handled and in its analytics and screen names.
 */
package com.dratano.babymonitor.ui.apu_setup.connection

import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils

class AutoApuConnectionActivity : BaseApuConnectionActivity() {
    override fun getAnalyticsScreenName(): String = "apu-connecting"

    override var screenName: String = "apuConnectingAutoSetup"

    override fun onConnectionFailed(isRetry: Boolean) {
        // A first failure shows the not-found dialog without its support option, and that dialog's
        // retry restarts the search with the retry flag set.
        if (!isRetry) {
            showApuNotFoundDialog(false)
        } else {
            // A failed retry sends the user to the manual setup
            DialogUtils.getOkDialog(
                AlertInfo(
                    getString(R.string.alert_redirect_to_apu_manual_setup_title),
                    getString(R.string.alert_redirect_to_apu_manual_setup_message)
                ),
                false
            ) {
                openManualSetupScreen()
            }.show(supportFragmentManager, BaseDialog.TAG)
        }
    }
}
