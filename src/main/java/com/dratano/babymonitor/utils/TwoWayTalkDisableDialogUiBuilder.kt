package com.dratano.babymonitor.utils

import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

/**
 * Unlike the viewer variant, this offers a device-settings button with cancel; texts are resolved
 * on each read.
 */
class TwoWayTalkDisableDialogUiBuilder(private val dialog: BaseDialog) : BaseDialog.BaseDialogUiBuilder {

    override val title: String
        get() = dialog.getString(R.string.alert_monitor_volume_off_title)
    override val description: String
        get() = dialog.getString(R.string.alert_monitor_volume_off_message)
    override val positiveButtonText: String
        get() = dialog.getString(R.string.alert_device_settings_button_title)
    override val negativeButtonText: String
        get() = dialog.getString(R.string.alert_common_cancel_button_title)
}
