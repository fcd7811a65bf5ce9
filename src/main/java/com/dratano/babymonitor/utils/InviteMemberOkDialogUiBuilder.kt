/*
 * Supplies the fixed content of the invite-success dialog: a paper-plane icon, a title, a message
 * and an OK label read from string resources through the given context, with a yellow OK button.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

class InviteMemberOkDialogUiBuilder(
    private val context: Context,
    okDialogAction: (() -> Unit)?
) : BaseDialog.BaseDialogUiBuilder {
    override fun getIcon(): Int
        = R.drawable.ic_paper_plane_blue

    override fun getTitle(): String
        = context.getString(R.string.alert_success_invite_team_member_title)

    override fun getDescription(): String
        = context.getString(R.string.alert_success_invite_team_member_message)

    override fun getPositiveButtonText(): String
        = context.getString(R.string.alert_ok_button_title)

    override fun getPositiveButtonColor(): Int
        = ContextCompat.getColor(context, R.color.yellow_common)

    /**
     * Returns false, so this dialog does not ask for its theme to be force-disabled.
     */
    override fun forceDisableTheme(): Boolean = false

}
