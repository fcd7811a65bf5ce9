/*
 * Describes a BaseDialog built from string resources: a fixed message, a retry label on the
 * positive button, and a return-to-dashboard label on the gray neutral button. It also answers
 * false to the theme-disabling query.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

class CameraAddFailUiBuilder(
    private val dialog: BaseDialog,
    private val context: Context,
    onPositive: () -> Unit,
    onNeutral: () -> Unit
) : BaseDialog.BaseDialogUiBuilder {

    override fun getDescription(): String =
        dialog.getString(R.string.alert_failed_to_add_monitor_message)

    override fun forceDisableTheme(): Boolean =
        false

    override fun getNeutralButtonColor(): Int =
        ContextCompat.getColor(context, R.color.gray_common)

    /**
     * The neutral button, colored gray above, carries the return-to-dashboard label, while the
     * positive button below carries retry.
     */
    override fun getNeutralButtonText(): String =
        dialog.getString(R.string.alert_deprovision_return_to_dashboard_button)

    override fun getPositiveButtonText(): String =
        dialog.getString(R.string.alert_retry_button_title)
}
