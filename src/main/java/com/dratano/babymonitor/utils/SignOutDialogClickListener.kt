/*
 * Handles the sign-out dialog: a positive press dismisses and then invokes onSignOut, and a
 * neutral press only dismisses, so no callback runs on cancel.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import com.dratano.babymonitor.ui.dialog.BaseDialog

class SignOutDialogClickListener(
    private val dialog: BaseDialog,
    context: Context,
    private val onSignOut: () -> Unit
) : BaseDialog.BaseDialogClickListener {

    override fun onPositiveClick() {
        dialog.dismiss()
        onSignOut()
    }

    override fun onNeutralClick() {
        dialog.dismiss()
    }
}
