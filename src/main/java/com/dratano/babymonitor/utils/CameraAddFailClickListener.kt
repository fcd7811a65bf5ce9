package com.dratano.babymonitor.utils

import android.content.Context
import com.dratano.babymonitor.ui.dialog.BaseDialog

/**
 * Dispatches the dialog's positive and neutral taps by dismissing the BaseDialog first and then
 * invoking the matching callback handed in by the caller.
 */
class CameraAddFailClickListener(
    private val dialog: BaseDialog,
    context: Context,
    private val onPositive: () -> Unit,
    private val onNeutral: () -> Unit
) : BaseDialog.BaseDialogClickListener {

    override fun onPositiveClick() {
        dialog.dismiss()
        onPositive.invoke()
    }

    override fun onNeutralClick() {
        dialog.dismiss()
        onNeutral.invoke()
    }
}
