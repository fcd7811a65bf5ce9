/*
 * Supplies the title, message and button texts for a dialog reporting an invalid verification
 * code. It has a positive try-again button and a yellow neutral resend-code button. All strings
 * come from the context passed in.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

class IncorrectValidationCodeDialogUiBuilder(
    private val disableTheme: Boolean,
    private val context: Context,
    onPositive: () -> Unit,
    onNeutral: () -> Unit
) : BaseDialog.BaseDialogUiBuilder {
    override fun getTitle(): String {
        return context.getString(R.string.alert_invalid_verification_code_title)
    }

    override fun getDescription(): String {
        return context.getString(R.string.alert_invalid_verification_code_message)
    }

    override fun getPositiveButtonText(): String {
        return context.getString(R.string.alert_try_again_button_title)
    }

    override fun getNeutralButtonText(): String {
        return context.getString(R.string.alert_resend_code_button_title)
    }

    override fun getNeutralButtonColor(): Int {
        return ContextCompat.getColor(context, R.color.yellow_common)
    }

    /**
     * Hands back the constructor flag unchanged, so the caller decides for each instance what
     * forceDisableTheme reports.
     */
    override fun forceDisableTheme(): Boolean {
        return disableTheme
    }
}
