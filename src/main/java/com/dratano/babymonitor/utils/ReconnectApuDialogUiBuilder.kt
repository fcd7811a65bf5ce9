/*
 * Supplies the message and the negative and positive button labels for a BaseDialog, reading each
 * string resource through the dialog itself; no title is overridden.
 */
package com.dratano.babymonitor.utils

import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

class ReconnectApuDialogUiBuilder(private val dialog: BaseDialog) : BaseDialog.BaseDialogUiBuilder {

    override fun getDescription(): String = dialog.getString(R.string.alert_reconnect_apu_with_new_wifi_message)

    override fun getNegativeButtonText(): String = dialog.getString(R.string.alert_common_cancel_button_title)

    override fun getPositiveButtonText(): String = dialog.getString(R.string.alert_setup_now_button_title)
}
