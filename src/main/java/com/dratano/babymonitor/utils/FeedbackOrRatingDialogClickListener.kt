/*
 * Handles the feedback or rating prompt: both buttons close the dialog, and only the positive one
 * goes on to run the caller's callback.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import com.dratano.babymonitor.ui.dialog.BaseDialog

class FeedbackOrRatingDialogClickListener(
    private val dialog: BaseDialog,
    message: Int,
    context: Context,
    private val onPositive: () -> Unit
) : BaseDialog.BaseDialogClickListener {
    override fun onPositiveClick() {
        dialog.dismiss()
        onPositive()
    }

    override fun onNeutralClick() {
        dialog.dismiss()
    }
}
