/*
 * Handles the OK button of an alert dialog by dismissing the dialog and then running the optional
 * callback. When the callback is null, dismissal is the only effect.
 */
package com.dratano.babymonitor.utils

import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.ui.dialog.BaseDialog.BaseDialogClickListener

class OkDialogClickListener(
    private val dialog: BaseDialog,
    info: AlertInfo,
    forceDisable: Boolean,
    private val callback: (() -> Unit)?
) : BaseDialogClickListener {

    override fun onPositiveClick() {
        dialog.dismiss()
        callback?.invoke()
    }

}
