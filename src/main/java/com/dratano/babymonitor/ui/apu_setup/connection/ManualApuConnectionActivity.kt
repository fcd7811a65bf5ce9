/*
 * Manual APU connection screen. Every failure, first or retry, shows the not-found dialog with the
 * support option enabled.
 */
package com.dratano.babymonitor.ui.apu_setup.connection

import com.dratano.babymonitor.ext.makeVisible
import com.dratano.babymonitor.ui.dialog.ApuNotFoundDialog

class ManualApuConnectionActivity : BaseApuConnectionActivity() {
    override var screenName: String = "apuConnectingManualSetup"

    override fun onConnectionFailed(isRetry: Boolean) {
        showApuNotFoundDialog(true)
    }

    override fun onTryAgainClicked(dialog: ApuNotFoundDialog) {
        super.onTryAgainClicked(dialog)

        // After the shared retry steps, this screen also makes the action button visible.
        binding.actionButton.makeVisible()
    }
}
