/*
 * Handles the marketing dialog's two buttons: each click first dismisses the dialog and then runs
 * its matching action.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import com.dratano.babymonitor.ui.dialog.BaseDialog

class MarketingDisableDialogClickListener(
    private val dialog: BaseDialog,
    context: Context,
    private val positiveAction: () -> Unit,
    private val neutralAction: () -> Unit
) : BaseDialog.BaseDialogClickListener {

    /**
     * The neutral button is labelled sign-me-up by the UI builder, and the positive button is
     * labelled no-thanks.
     */
    override fun onNeutralClick() {
        dialog.dismiss()
        neutralAction.invoke()
    }

    override fun onPositiveClick() {
        dialog.dismiss()
        positiveAction.invoke()
    }
}
