/*
 * Supplies the content for a support alert dialog. The title and body come straight from the
 * AlertInfo. The neutral and OK button labels come from string resources.
 * SupportDialogClickListener handles these same two buttons.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.dialog.BaseDialog

class SupportDialogUiBuilder(
    private val dialog: BaseDialog,
    private val info: AlertInfo,
    private val context: Context,
    positiveAction: (() -> Unit)?,
    neutralAction: (() -> Unit)?
) : BaseDialog.BaseDialogUiBuilder {

    override fun getTitle(): String
        = info.title
    override fun getDescription(): String
        = info.message
    override fun getNeutralButtonText(): String
        = dialog.getString(R.string.alert_support_button_title)
    /**
     * Resolves the colour resource to a packed colour int through the given context.
     */
    override fun getNeutralButtonColor(): Int
        = ContextCompat.getColor(context, R.color.blue_common)
    override fun getPositiveButtonText(): String
        = dialog.getString(R.string.alert_ok_button_title)

    /**
     * Always false, so this dialog never forces the theme off, unlike
     * ValidationErrorDialogUiBuilder, which passes a flag through.
     */
    override fun forceDisableTheme() = false
}
