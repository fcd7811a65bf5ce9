/*
 * Supplies the content of a BaseDialog, read as string resources through the dialog. The message
 * has the camera name filled in, and both buttons get labels. The neutral button is given the blue
 * common color.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

class AlreadyProvisionAsFamilyUiBuilder(
    private val dialog: BaseDialog,
    private val cameraName: String,
    private val context: Context,
    onPositive: () -> Unit,
    onNeutral: () -> Unit
) : BaseDialog.BaseDialogUiBuilder {

    /**
     * cameraName is passed as the format argument that fills the message resource's placeholder.
     */
    override fun getDescription(): String =
        dialog.getString(
            R.string.alert_deprovision_monitor_already_associated_as_family_message,
            cameraName
        )

    /**
     * ContextCompat resolves the color resource against the supplied context and returns it as a
     * color int.
     */
    override fun getNeutralButtonColor(): Int =
        ContextCompat.getColor(context, R.color.blue_common)

    override fun getNeutralButtonText(): String =
        dialog.getString(R.string.alert_support_button_title)

    override fun getPositiveButtonText(): String =
        dialog.getString(R.string.alert_deprovision_return_to_dashboard_button)
}
