/*
 * Gives the Wi-Fi-change dialog its message and yes/cancel labels, all read from string resources
 * through the given context. No title or button color is overridden, so those come from the
 * BaseDialogUiBuilder defaults.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

class CameraWiFiChangeUiBuilder(
    private val context: Context,
    closeScreen: () -> Unit,
) : BaseDialog.BaseDialogUiBuilder {

    override fun getDescription(): String {
        return context.getString(R.string.alert_update_network_settings_message)
    }

    override fun getPositiveButtonText(): String {
        return context.getString(R.string.alert_yes_button_title)
    }

    override fun getNeutralButtonText(): String {
        return context.getString(R.string.alert_common_cancel_button_title)
    }

    override fun forceDisableTheme(): Boolean {
        return false
    }
}
