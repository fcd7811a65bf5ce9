/*
 * Handles the two buttons of a camera-not-found dialog: each click first dismisses the given
 * dialog, then runs the matching caller-supplied action.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import com.dratano.babymonitor.ui.dialog.BaseDialog

class CameraNotFoundClickListener(
    private val dialog: BaseDialog,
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
