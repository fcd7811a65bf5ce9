/*
 * Handles button clicks for a dialog built from an AlertInfo. The neutral and positive buttons
 * each close the dialog and then run their matching callback.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.dialog.BaseDialog

class SupportDialogClickListener(
    private val dialog: BaseDialog,
    info: AlertInfo,
    context: Context,
    private val positiveAction: (() -> Unit)?,
    private val neutralAction: (() -> Unit)?
) : BaseDialog.BaseDialogClickListener {

    override fun onNeutralClick() {
        dialog.dismiss()
        // If the callback is null, the button only closes the dialog.
        neutralAction?.invoke()
    }

    override fun onPositiveClick() {
        dialog.dismiss()
        // The callback runs only after dismiss has been requested.
        positiveAction?.invoke()
    }
}
