/*
 * Supplies the texts for a dialog saying an account already exists, with a positive log-in button
 * and a yellow neutral try-again button. Every string and the colour are read from the context
 * passed in, not from the dialog.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

class EmailExistsDialogUiBuilder(
    private val context: Context,
    onPositive: () -> Unit
) : BaseDialog.BaseDialogUiBuilder {
    override fun getTitle(): String {
        return context.getString(R.string.alert_account_exist_title)
    }

    override fun getDescription(): String {
        return context.getString(R.string.alert_account_exist_message)
    }

    override fun getPositiveButtonText(): String {
        return context.getString(R.string.alert_log_in_button_title)
    }

    override fun getNeutralButtonText(): String {
        return context.getString(R.string.alert_try_again_button_title)
    }

    override fun getNeutralButtonColor(): Int {
        return ContextCompat.getColor(context, R.color.yellow_common)
    }
}
