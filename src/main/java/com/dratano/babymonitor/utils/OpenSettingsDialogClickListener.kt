/*
 * Handles the two buttons of the open-settings dialog. The positive button closes the dialog and
 * runs the required callback, and the neutral button only closes it.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.ui.dialog.BaseDialog.BaseDialogClickListener

class OpenSettingsDialogClickListener(
    private val dialog: BaseDialog,
    info: AlertInfo,
    context: Context,
    private val callback: () -> Unit
) : BaseDialogClickListener {

    override fun onPositiveClick() {
        dialog.dismiss()
        // The callback is non-null, so every positive press runs it after dismissing.
        callback.invoke()
    }

    override fun onNeutralClick() {
        dialog.dismiss()
    }

}
