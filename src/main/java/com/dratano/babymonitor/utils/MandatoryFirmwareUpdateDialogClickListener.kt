/*
 * Handles the mandatory-firmware-update dialog: a positive click dismisses it and always runs the
 * update action, and a negative click dismisses it and runs its action only when one was supplied.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import com.dratano.babymonitor.ui.dialog.BaseDialog

class MandatoryFirmwareUpdateDialogClickListener(
    private val dialog: BaseDialog,
    context: Context,
    private val positiveAction: () -> Unit,
    private val negativeAction: (() -> Unit)?
) : BaseDialog.BaseDialogClickListener {
    override fun onPositiveClick() {
        dialog.dismiss()
        positiveAction.invoke()
    }

    override fun onNegativeClick() {
        dialog.dismiss()
        // When the action is null, the negative button only closes the dialog.
        negativeAction?.invoke()
    }
}
