/*
 * Handles the positive click of the invite-success dialog by dismissing the dialog, then running
 * the optional action only when it is non-null.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import com.dratano.babymonitor.ui.dialog.BaseDialog

class InviteMemberOkDialogClickListener(
    private val dialog: BaseDialog,
    context: Context,
    private val positiveAction: (() -> Unit)?
) : BaseDialog.BaseDialogClickListener {
    override fun onPositiveClick() {
        dialog.dismiss()
        positiveAction?.invoke()
    }
}
