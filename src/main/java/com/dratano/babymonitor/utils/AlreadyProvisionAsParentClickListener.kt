/*
 * Handles the positive and neutral taps of this dialog the same way: dismiss the BaseDialog, then
 * invoke the callback that matches the tapped button.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import com.dratano.babymonitor.ui.dialog.BaseDialog

class AlreadyProvisionAsParentClickListener(
    private val dialog: BaseDialog,
    cameraName: String,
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
