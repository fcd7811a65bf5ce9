package com.dratano.babymonitor.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

/**
 * Positive declines (no thanks, grey) and neutral opts in (sign me up, yellow). The click
 * listener's actions must follow this same mapping.
 */
class MarketingDisableDialogUiBuilder(
    private val dialog: BaseDialog,
    private val context: Context,
    positiveAction: () -> Unit,
    neutralAction: () -> Unit
) : BaseDialog.BaseDialogUiBuilder {

    override val title: String
        get() = dialog.getString(R.string.alert_marketing_opt_in_title)
    override val description: String
        get() = dialog.getString(R.string.alert_marketing_opt_in_message)
    override val positiveButtonText: String
        get() = dialog.getString(R.string.alert_no_thanks_button)

    override val neutralButtonText: String
        get() = dialog.getString(R.string.alert_sign_me_up)

    override val positiveButtonColor: Int
        get() = ContextCompat.getColor(context, R.color.gray_common)

    override val neutralButtonColor: Int
        get() = ContextCompat.getColor(context, R.color.yellow_common)
}
