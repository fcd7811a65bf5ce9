/*
 * Builds the terms-of-use dialog with a fixed title and message. Accepting sits on the yellow
 * neutral button, and going back sits on the gray positive button, so in this dialog the positive
 * slot means back, not agree.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.ui.dialog.BaseDialog.BaseDialogUiBuilder

class PrivacyAcceptDialogUiBuilder(
    private val dialog: BaseDialog,
    private val context: Context,
    positiveCallback: () -> Unit,
    neutralCallback: () -> Unit
) : BaseDialogUiBuilder {

    override fun getTitle(): String {
        return dialog.getString(R.string.terms_of_use_dialog_title)
    }

    override fun getDescription(): String {
        return dialog.getString(R.string.terms_of_use_dialog_message)
    }

    override fun getNeutralButtonText(): String {
        // The accept label reuses the dashboard invite card's string resource.
        return dialog.getString(R.string.dashboard_invite_card_accept_button)
    }

    override fun getNeutralButtonColor(): Int {
        return ContextCompat.getColor(context, R.color.yellow_common)
    }

    override fun getPositiveButtonText(): String {
        // Positive is the back action here, which matches its gray colour below.
        return dialog.getString(R.string.common_views_back_button)
    }

    override fun getPositiveButtonColor(): Int {
        // ContextCompat resolves the colour resource against the passed context, not the dialog.
        return ContextCompat.getColor(context, R.color.gray_common)
    }

}
