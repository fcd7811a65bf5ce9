/*
 * Fills the dashboard's no-internet dialog with a fixed failed-request message and an OK button
 * label. Both are looked up from string resources through the given dialog, and the other parts
 * stay at the interface defaults.
 */
package com.dratano.babymonitor.utils

import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.ui.dialog.BaseDialog.BaseDialogUiBuilder

class NoInternetDashboardDialogUiBuilder(
    private val dialog: BaseDialog
): BaseDialogUiBuilder {

        override fun getDescription(): String {
            return dialog.getString(R.string.alert_failed_request_message)
        }

        override fun getPositiveButtonText(): String {
            return dialog.getString(R.string.alert_ok_button_title)
        }

}
