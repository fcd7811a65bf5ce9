/*
 * Routes the two button taps of this dialog: each handler first dismisses the BaseDialog and only
 * then runs the matching callback the caller supplied.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import com.dratano.babymonitor.ui.dialog.BaseDialog

class AlreadyProvisionAsFamilyClickListener(
    private val dialog: BaseDialog,
    cameraName: String,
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
