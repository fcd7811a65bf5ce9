/*
 * Closes the dashboard's no-internet dialog when its positive button is pressed. No other action
 * follows, and other buttons keep the interface's default handling.
 */
package com.dratano.babymonitor.utils

import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.ui.dialog.BaseDialog.BaseDialogClickListener

class NoInternetDashboardDialogClickListener(
    private val dialog: BaseDialog
) : BaseDialogClickListener {

    override fun onPositiveClick() {
        dialog.dismiss()
    }

}
