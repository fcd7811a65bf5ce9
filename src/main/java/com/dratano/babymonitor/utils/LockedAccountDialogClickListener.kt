/*
 * Routes the locked-account dialog's two buttons: positive and neutral clicks each dismiss the
 * dialog before invoking their own action.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import com.dratano.babymonitor.ui.dialog.BaseDialog

class LockedAccountDialogClickListener(
    private val dialog: BaseDialog,
    description: String,
    context: Context,
    private val positiveAction: () -> Unit,
    private val neutralAction: () -> Unit
) : BaseDialog.BaseDialogClickListener {

    override fun onPositiveClick() {
        dialog.dismiss()
        positiveAction.invoke()
    }

    /**
     * The neutral button is the one LockedAccountDialogUiBuilder labels with the support string.
     */
    override fun onNeutralClick() {
        dialog.dismiss()
        neutralAction.invoke()
    }
}
