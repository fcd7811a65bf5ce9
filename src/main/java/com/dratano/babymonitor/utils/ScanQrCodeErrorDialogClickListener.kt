/*
 * Handles the scan-failure dialog: a positive press dismisses and calls onRetry, and a neutral
 * press dismisses and calls onSupport, so each of the two presses leads to its own callback.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import com.dratano.babymonitor.ui.dialog.BaseDialog

class ScanQrCodeErrorDialogClickListener(
    private val dialog: BaseDialog,
    context: Context,
    private val onRetry: () -> Unit,
    private val onSupport: () -> Unit
) : BaseDialog.BaseDialogClickListener {

    override fun onPositiveClick() {
        dialog.dismiss()
        onRetry()
    }

    override fun onNeutralClick() {
        dialog.dismiss()
        onSupport()
    }
}
