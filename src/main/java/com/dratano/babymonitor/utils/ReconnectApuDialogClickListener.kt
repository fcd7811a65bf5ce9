/*
 * Handles the two-button reconnect prompt: each button first closes the dialog and then runs its
 * own callback. Both callbacks are non-null, so every press runs exactly one of them.
 */
package com.dratano.babymonitor.utils

import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.ui.dialog.BaseDialog.BaseDialogClickListener

class ReconnectApuDialogClickListener(
    private val dialog: BaseDialog,
    private val positiveCallback: (() -> Unit),
    private val negativeCallback: () -> Unit
) : BaseDialogClickListener {

    override fun onNegativeClick() {
        dialog.dismiss()
        negativeCallback.invoke()
    }

    override fun onPositiveClick() {
        dialog.dismiss()
        positiveCallback.invoke()
    }

}
