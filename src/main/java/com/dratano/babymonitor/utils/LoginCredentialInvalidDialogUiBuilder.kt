package com.dratano.babymonitor.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

/**
 * Positive is the create-account button and neutral is the try-again button. Only the neutral
 * button gets an explicit colour, yellow.
 */
class LoginCredentialInvalidDialogUiBuilder(
    private val context: Context,
    positiveAction: () -> Unit
) : BaseDialog.BaseDialogUiBuilder {

    override val title: String
        get() = context.getString(R.string.alert_login_details_incorrect_title)
    override val description: String
        get() = context.getString(R.string.alert_login_details_incorrect_message)
    override val positiveButtonText: String
        get() = context.getString(R.string.alert_create_account_button_title)
    override val neutralButtonText: String
        get() = context.getString(R.string.alert_try_again_button_title)

    override val neutralButtonColor: Int
        get() = ContextCompat.getColor(context, R.color.yellow_common)
}
