/*
 * Dispatches the dialog's positive and neutral taps, dismissing the BaseDialog before invoking
 * whichever caller-supplied callback belongs to the tapped button.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import com.dratano.babymonitor.ui.dialog.BaseDialog

class AlreadyProvisionClickListener(
    private val dialog: BaseDialog,
    context: Context,
    private val onPositive: () -> Unit,
    private val onNeutral: () -> Unit
) : BaseDialog.BaseDialogClickListener {

    override fun onPositiveClick() {
        dialog.dismiss()
        onPositive.invoke()
    }

    override fun onNeutralClick() {
        dialog.dismiss()
        onNeutral.invoke()
    }
}
