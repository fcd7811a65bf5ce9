/*
 * Supplies the text for the optional firmware update prompt: an update-available message, an
 * update-now positive button and a not-now negative button. Strings are read from the passed
 * Context, so no dialog instance is needed to build it.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog.BaseDialogUiBuilder

class OptionalFirmwareUpdateDialogUiBuilder(
    private val context: Context,
    positiveCallback: (() -> Unit)?,
    negativeCallback: (() -> Unit)?
) : BaseDialogUiBuilder {

    override fun getDescription(): String {
        return context.getString(R.string.alert_monitor_update_available_message)
    }

    override fun getPositiveButtonText(): String {
        return context.getString(R.string.alert_update_now_title)
    }

    override fun getNegativeButtonText(): String {
        return context.getString(R.string.alert_not_now_title)
    }

}
