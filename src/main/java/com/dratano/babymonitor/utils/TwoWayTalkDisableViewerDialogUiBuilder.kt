package com.dratano.babymonitor.utils

import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

/**
 * Viewer variant: same volume-off topic with viewer-specific texts and a single OK button.
 */
class TwoWayTalkDisableViewerDialogUiBuilder(private val dialog: BaseDialog) : BaseDialog.BaseDialogUiBuilder {

    override val title: String
        get() = dialog.getString(R.string.alert_monitor_volume_off_title_for_viewer)
    override val description: String
        get() = dialog.getString(R.string.alert_monitor_volume_off_message_for_viewer)
    override val positiveButtonText: String
        get() = dialog.getString(R.string.alert_ok_button_title)
}
