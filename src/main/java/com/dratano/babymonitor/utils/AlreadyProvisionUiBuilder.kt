/*
 * Describes a BaseDialog with a fixed string-resource message, a blue neutral button labelled with
 * the support string, and a positive button labelled with the thanks-return-to-dashboard string.
 * It also answers false to the theme-disabling query.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

class AlreadyProvisionUiBuilder(
    private val dialog: BaseDialog,
    private val context: Context,
    onPositive: () -> Unit,
    onNeutral: () -> Unit
) : BaseDialog.BaseDialogUiBuilder {

    /**
     * This message takes no format argument, so no camera name appears in it.
     */
    override fun getDescription(): String =
        dialog.getString(R.string.alert_linked_to_another_account_message)

    override fun forceDisableTheme(): Boolean =
        false

    override fun getNeutralButtonColor(): Int =
        ContextCompat.getColor(context, R.color.blue_common)

    override fun getNeutralButtonText(): String =
        dialog.getString(R.string.alert_support_button_title)

    override fun getPositiveButtonText(): String =
        dialog.getString(R.string.alert_deprovision_thanks_return_to_dashboard_button)
}
