package com.dratano.babymonitor.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

/**
 * Each getter reads its resource on every access instead of caching it. Members not overridden
 * here fall back to the interface defaults.
 */
class InviteMemberOkDialogUiBuilder(
    private val context: Context,
    okDialogAction: (() -> Unit)?
) : BaseDialog.BaseDialogUiBuilder {
    override val icon: Int
        get() = R.drawable.ic_paper_plane_blue

    override val title: String
        get() = context.getString(R.string.alert_success_invite_team_member_title)

    override val description: String
        get() = context.getString(R.string.alert_success_invite_team_member_message)

    override val positiveButtonText: String
        get() = context.getString(R.string.alert_ok_button_title)

    override val positiveButtonColor: Int
        get() = ContextCompat.getColor(context, R.color.yellow_common)

    /**
     * Fixed to false for this dialog, whatever the caller passes.
     */
    override fun forceDisableTheme(): Boolean = false

}
