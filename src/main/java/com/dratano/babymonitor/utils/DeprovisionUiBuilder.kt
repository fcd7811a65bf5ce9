/*
 * Describes a BaseDialog built from string resources. It has a fixed message with no format
 * arguments, a positive button labelled with the common yes option, and a gray neutral button
 * labelled with the thanks-return-to-dashboard string.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

class DeprovisionUiBuilder(
    private val dialog: BaseDialog,
    private val context: Context,
    onPositive: () -> Unit,
    onNeutral: () -> Unit
) : BaseDialog.BaseDialogUiBuilder {

    override fun getDescription(): String =
        dialog.getString(R.string.alert_deprovision_monitor_not_associated_at_all_message)

    override fun getNeutralButtonColor(): Int =
        ContextCompat.getColor(context, R.color.gray_common)

    override fun getNeutralButtonText(): String =
        dialog.getString(R.string.alert_deprovision_thanks_return_to_dashboard_button)

    /**
     * The positive label is the shared yes-option string rather than a dialog-specific one.
     */
    override fun getPositiveButtonText(): String =
        dialog.getString(R.string.common_views_yes_option)
}
