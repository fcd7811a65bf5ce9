/*
 * Supplies the sign-out dialog's message, positive sign-out label and neutral cancel label from
 * the Context's string resources, with no title or button colors overridden.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

class SignOutDialogUiBuilder(private val context: Context, onSignOut: () -> Unit) : BaseDialog.BaseDialogUiBuilder {

    override fun getDescription(): String = context.getString(R.string.alert_sign_out_message)

    override fun getPositiveButtonText(): String = context.getString(R.string.alert_sign_out_button_title)

    /**
     * Cancel sits on the neutral button, matching SignOutDialogClickListener, which handles
     * neutral rather than negative presses.
     */
    override fun getNeutralButtonText(): String = context.getString(R.string.alert_common_cancel_button_title)

    override fun forceDisableTheme(): Boolean = false
}
