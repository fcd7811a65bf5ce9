/*
 * Describes the marketing opt-in dialog: a title and message from string resources, a gray
 * positive button labelled no-thanks, and a yellow neutral button labelled sign-me-up.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

class MarketingDisableDialogUiBuilder(
    private val dialog: BaseDialog,
    private val context: Context,
    positiveAction: () -> Unit,
    neutralAction: () -> Unit
) : BaseDialog.BaseDialogUiBuilder {

    override fun getTitle(): String
        = dialog.getString(R.string.alert_marketing_opt_in_title)
    override fun getDescription(): String
        = dialog.getString(R.string.alert_marketing_opt_in_message)
    /**
     * The positive button is the decline choice, so the accept choice sits on the neutral button;
     * keep this pairing in step with the actions in MarketingDisableDialogClickListener.
     */
    override fun getPositiveButtonText(): String
        = dialog.getString(R.string.alert_no_thanks_button)

    override fun getNeutralButtonText(): String
        = dialog.getString(R.string.alert_sign_me_up)

    /**
     * Colors are resolved from the context through ContextCompat, while labels come from the
     * dialog's getString.
     */
    override fun getPositiveButtonColor(): Int
        = ContextCompat.getColor(context, R.color.gray_common)

    override fun getNeutralButtonColor(): Int
        = ContextCompat.getColor(context, R.color.yellow_common)
}
