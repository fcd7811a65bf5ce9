/*
 * Supplies the invalid-login dialog's title, message and button labels from string resources
 * through the context: the positive button reads create-account and the yellow neutral button
 * reads try-again.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

class LoginCredentialInvalidDialogUiBuilder(
    private val context: Context,
    positiveAction: () -> Unit
) : BaseDialog.BaseDialogUiBuilder {

    override fun getTitle(): String
        = context.getString(R.string.alert_login_details_incorrect_title)
    override fun getDescription(): String
        = context.getString(R.string.alert_login_details_incorrect_message)
    override fun getPositiveButtonText(): String
        = context.getString(R.string.alert_create_account_button_title)
    override fun getNeutralButtonText(): String
        = context.getString(R.string.alert_try_again_button_title)

    /**
     * Only the neutral button gets an explicit color here; the positive button's color is left to
     * the interface's default body.
     */
    override fun getNeutralButtonColor(): Int
        = ContextCompat.getColor(context, R.color.yellow_common)
}
