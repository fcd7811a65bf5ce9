/*
 * Handles the optional firmware update prompt. Accepting closes the dialog and runs the required
 * update callback, and declining closes it and runs the negative callback if one was given.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.ui.dialog.BaseDialog.BaseDialogClickListener

class OptionalFirmwareUpdateDialogClickListener(
    private val dialog: BaseDialog,
    context: Context,
    private val positiveCallback: () -> Unit,
    private val negativeCallback: (() -> Unit)?
) : BaseDialogClickListener {

    override fun onPositiveClick() {
        dialog.dismiss()
        positiveCallback.invoke()
    }

    override fun onNegativeClick() {
        dialog.dismiss()
        // A null negative callback makes "not now" a plain dismissal.
        negativeCallback?.invoke()
    }

}
