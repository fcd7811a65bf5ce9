/*
 * Handles the invalid-login dialog: a positive click dismisses the dialog and runs the given
 * action, while a neutral click only dismisses it.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import com.dratano.babymonitor.ui.dialog.BaseDialog

class LoginCredentialInvalidDialogClickListener(
    private val dialog: BaseDialog,
    context: Context,
    private val positiveAction: () -> Unit
) : BaseDialog.BaseDialogClickListener {
    override fun onPositiveClick() {
        dialog.dismiss()
        positiveAction.invoke()
    }

    /**
     * The builder labels this button try-again, and it runs no action of its own.
     */
    override fun onNeutralClick() {
        dialog.dismiss()
    }
}
