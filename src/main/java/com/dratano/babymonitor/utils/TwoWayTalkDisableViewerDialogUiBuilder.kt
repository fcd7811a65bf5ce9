/*
 * Supplies the viewer variant of the volume-off dialog, with its own title and message and an OK
 * label. It offers only a positive button, which matches
 * TwoWayTalkDisableViewerDialogClickListener.
 */
package com.dratano.babymonitor.utils

import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

class TwoWayTalkDisableViewerDialogUiBuilder(private val dialog: BaseDialog) : BaseDialog.BaseDialogUiBuilder {

    override fun getTitle(): String
        = dialog.getString(R.string.alert_monitor_volume_off_title_for_viewer)
    override fun getDescription(): String
        = dialog.getString(R.string.alert_monitor_volume_off_message_for_viewer)
    override fun getPositiveButtonText(): String
        = dialog.getString(R.string.alert_ok_button_title)
}
