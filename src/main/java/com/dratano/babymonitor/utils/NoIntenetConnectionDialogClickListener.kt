/*
 * Reacts to the positive button of a no-connection dialog by closing that dialog and then running
 * the optional callback.
 */
package com.dratano.babymonitor.utils

import androidx.annotation.StringRes
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.ui.dialog.BaseDialog.BaseDialogClickListener

class NoIntenetConnectionDialogClickListener(
    private val dialog: BaseDialog,
    @StringRes
    messageId: Int,
    private val callback: (() -> Unit)?
) : BaseDialogClickListener {

    override fun onPositiveClick() {
        dialog.dismiss()
        // A null callback makes the press a plain dismissal.
        callback?.invoke()
    }

}
