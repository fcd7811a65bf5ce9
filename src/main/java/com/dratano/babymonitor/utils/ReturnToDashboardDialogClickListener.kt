/*
 * The single overridden positive press dismisses the go-to-dashboard dialog and then invokes
 * onGoToDashboard; no other button is handled here.
 */
package com.dratano.babymonitor.utils

import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.dialog.BaseDialog

class ReturnToDashboardDialogClickListener(
    private val dialog: BaseDialog,
    info: AlertInfo,
    private val onGoToDashboard: () -> Unit
) : BaseDialog.BaseDialogClickListener {

    override fun onPositiveClick() {
        dialog.dismiss()
        onGoToDashboard()
    }
}
