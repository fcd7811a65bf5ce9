/*
 * Takes the go-to-dashboard dialog's title and message from the AlertInfo and its only button
 * label from the dialog's own string resources.
 */
package com.dratano.babymonitor.utils

import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.dialog.BaseDialog

class ReturnToDashboardDialogUiBuilder(
    private val dialog: BaseDialog,
    private val info: AlertInfo,
    onGoToDashboard: () -> Unit
) : BaseDialog.BaseDialogUiBuilder {

    override fun getTitle(): String = info.title

    override fun getDescription(): String = info.message

    override fun getPositiveButtonText(): String = dialog.getString(R.string.alert_go_to_dashboard_title)
}
