/*
 * Describes the remove-member confirmation dialog: a title and message, a gray cancel button in
 * the neutral slot and a red remove button in the positive slot. All text comes from the dialog's
 * getString, while both colors are resolved against the given context through ContextCompat.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

class ConfirmRemoveMemberUiBuilder(
    private val dialog: BaseDialog,
    private val context: Context,
    closeScreen: () -> Unit
) : BaseDialog.BaseDialogUiBuilder {

    override fun getTitle(): String {
        return dialog.getString(R.string.alert_remove_team_member_title)

    }

    override fun getDescription(): String {
        return dialog.getString(R.string.alert_remove_team_member_message)
    }

    override fun getNeutralButtonText(): String {
        return dialog.getString(R.string.alert_common_cancel_button_title)
    }

    override fun getPositiveButtonText(): String {
        return dialog.getString(R.string.alert_remove_team_member_button_title)
    }

    override fun getPositiveButtonColor(): Int {
        return ContextCompat.getColor(context, R.color.red_common)
    }

    override fun getNeutralButtonColor(): Int {
        return ContextCompat.getColor(context, R.color.gray_common)
    }

    override fun forceDisableTheme(): Boolean {
        return false
    }

}
