/*
 * Either a positive or a neutral press dismisses the given dialog, and only the positive press
 * then runs the removal callback.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import com.dratano.babymonitor.ui.dialog.BaseDialog

class RemoveCameraDialogClickListener(
    private val dialog: BaseDialog,
    context: Context,
    private val onRemove: () -> Unit
) : BaseDialog.BaseDialogClickListener {

    override fun onPositiveClick() {
        // Dismiss is requested before onRemove is invoked.
        dialog.dismiss()
        onRemove()
    }

    override fun onNeutralClick() {
        dialog.dismiss()
    }
}
