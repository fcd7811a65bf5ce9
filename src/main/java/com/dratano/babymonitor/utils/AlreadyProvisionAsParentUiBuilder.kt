/*
 * Supplies a BaseDialog's message, button labels and gray neutral-button color. The message
 * formats the camera name into its resource. The neutral label is the return-to-dashboard string
 * and the positive label is the network-update string.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

class AlreadyProvisionAsParentUiBuilder(
    private val dialog: BaseDialog,
    private val cameraName: String,
    private val context: Context,
    onPositive: () -> Unit,
    onNeutral: () -> Unit
) : BaseDialog.BaseDialogUiBuilder {

    /**
     * cameraName is the format argument substituted into this message resource's placeholder.
     */
    override fun getDescription(): String =
        dialog.getString(
            R.string.alert_deprovision_monitor_already_associated_as_parent_message, cameraName
        )

    override fun getNeutralButtonColor(): Int =
        ContextCompat.getColor(context, R.color.gray_common)

    override fun getNeutralButtonText(): String =
        dialog.getString(R.string.alert_deprovision_return_to_dashboard_button)

    override fun getPositiveButtonText(): String =
        dialog.getString(R.string.alert_deprovision_network_update_button)
}
