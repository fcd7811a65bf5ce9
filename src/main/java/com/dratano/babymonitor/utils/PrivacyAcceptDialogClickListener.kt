/*
 * Handles the terms-of-use dialog. The neutral button is labelled accept: it closes the dialog and
 * runs the neutral callback. The positive button is labelled back: it closes the dialog and runs
 * the positive callback.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.ui.dialog.BaseDialog.BaseDialogClickListener

class PrivacyAcceptDialogClickListener(
    private val dialog: BaseDialog,
    context: Context,
    private val positiveCallback: () -> Unit,
    private val neutralCallback: () -> Unit
) : BaseDialogClickListener {

    override fun onPositiveClick() {
        dialog.dismiss()
        positiveCallback.invoke()
    }

    override fun onNeutralClick() {
        dialog.dismiss()
        neutralCallback.invoke()
    }

}
