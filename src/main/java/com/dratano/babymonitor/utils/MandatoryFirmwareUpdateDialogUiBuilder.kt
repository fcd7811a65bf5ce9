/*
 * Gives the mandatory-update dialog its message and the update-now and not-now labels for the
 * positive and negative buttons, all read from string resources through the context. It overrides
 * no title, icon or colors.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

class MandatoryFirmwareUpdateDialogUiBuilder(
    private val context: Context,
    positiveAction: () -> Unit,
    negativeAction: (() -> Unit)?
) : BaseDialog.BaseDialogUiBuilder {

    override fun getDescription(): String
        = context.getString(R.string.alert_monitor_mandatory_update_available_message)

    override fun getPositiveButtonText(): String
        = context.getString(R.string.alert_update_now_title)

    override fun getNegativeButtonText(): String
        = context.getString(R.string.alert_not_now_title)
}
