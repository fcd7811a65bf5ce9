/*
 * Supplies fixed resource strings for a monitor volume-off dialog with a device settings button
 * and a cancel button. These match the positive and negative handlers in
 * TwoWayTalkDisableDialogClickListener.
 */
package com.dratano.babymonitor.utils

import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

class TwoWayTalkDisableDialogUiBuilder(private val dialog: BaseDialog) : BaseDialog.BaseDialogUiBuilder {

    override fun getTitle(): String
        = dialog.getString(R.string.alert_monitor_volume_off_title)
    override fun getDescription(): String
        = dialog.getString(R.string.alert_monitor_volume_off_message)
    override fun getPositiveButtonText(): String
        = dialog.getString(R.string.alert_device_settings_button_title)
    override fun getNegativeButtonText(): String
        = dialog.getString(R.string.alert_common_cancel_button_title)
}
