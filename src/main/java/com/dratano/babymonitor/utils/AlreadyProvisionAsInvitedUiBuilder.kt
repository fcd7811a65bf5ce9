/*
 * Supplies a BaseDialog's message and positive-button label, both fixed string resources read
 * through the dialog. No camera name is formatted in and no button color is set.
 */
package com.dratano.babymonitor.utils

import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

class AlreadyProvisionAsInvitedUiBuilder(
    private val dialog: BaseDialog
) : BaseDialog.BaseDialogUiBuilder {

    override fun getDescription(): String =
        dialog.getString(R.string.alert_deprovision_monitor_already_associated_as_invitation_message)

    override fun getPositiveButtonText(): String =
        dialog.getString(R.string.alert_deprovision_return_to_dashboard_button)
}
