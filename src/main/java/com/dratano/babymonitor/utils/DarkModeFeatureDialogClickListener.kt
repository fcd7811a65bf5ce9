/*
 * Closes the dialog on either of its two buttons, then runs the callback the caller supplied for
 * that button.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import com.dratano.babymonitor.ui.dialog.BaseDialog

class DarkModeFeatureDialogClickListener(
    private val dialog: BaseDialog,
    context: Context,
    private val onPositive: () -> Unit,
    private val onNeutral: () -> Unit
) : BaseDialog.BaseDialogClickListener {
    /**
     * The dialog is dismissed before the callback runs, so the callback runs after the dialog has
     * been told to close.
     */
    override fun onPositiveClick() {
        dialog.dismiss()
        onPositive()
    }

    override fun onNeutralClick() {
        dialog.dismiss()
        onNeutral()
    }
}
