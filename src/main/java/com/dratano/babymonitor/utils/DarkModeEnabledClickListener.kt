/*
 * Handles the dark-mode notice dialog's positive button by dismissing the dialog before running
 * the supplied action. No other button click is overridden here.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import com.dratano.babymonitor.ui.dialog.BaseDialog

class DarkModeEnabledClickListener(
    private val dialog: BaseDialog,
    context: Context,
    private val onPositive: () -> Unit
) : BaseDialog.BaseDialogClickListener {

    override fun onPositiveClick() {
        dialog.dismiss()
        onPositive()
    }
}
