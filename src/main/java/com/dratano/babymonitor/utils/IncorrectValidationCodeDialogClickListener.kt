/*
 * Each of the two buttons closes the dialog and then runs its own callback, so the caller gets a
 * separate action for each choice.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import com.dratano.babymonitor.ui.dialog.BaseDialog

class IncorrectValidationCodeDialogClickListener(
    private val dialog: BaseDialog,
    disableTheme: Boolean,
    context: Context,
    private val onPositive: () -> Unit,
    private val onNeutral: () -> Unit
) : BaseDialog.BaseDialogClickListener {
    override fun onPositiveClick() {
        dialog.dismiss()
        onPositive()
    }

    override fun onNeutralClick() {
        dialog.dismiss()
        onNeutral()
    }
}
