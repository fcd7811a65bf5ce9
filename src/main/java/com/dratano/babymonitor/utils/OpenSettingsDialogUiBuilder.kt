/*
 * Builds the open-settings alert. Its title and message come from the AlertInfo, and it has a
 * yellow neutral OK button and a blue positive go-to-settings button. The colours are resolved
 * through the given context.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.ui.dialog.BaseDialog.BaseDialogUiBuilder

class OpenSettingsDialogUiBuilder(
    private val dialog: BaseDialog,
    private val info: AlertInfo,
    private val context: Context,
    callback: (() -> Unit)?
) : BaseDialogUiBuilder {

    override fun getTitle(): String {
        return info.title
    }

    override fun getDescription(): String {
        return info.message
    }

    /**
     * The neutral OK button pairs with the neutral handler in the matching click listener, which
     * only dismisses the dialog.
     */
    override fun getNeutralButtonText(): String {
        return dialog.getString(R.string.alert_ok_button_title)
    }

    override fun getNeutralButtonColor(): Int {
        // ContextCompat resolves the colour resource to a packed ARGB int for this context.
        return ContextCompat.getColor(context, R.color.yellow_common)
    }

    override fun getPositiveButtonText(): String {
        return dialog.getString(R.string.common_views_go_to_settings_button)
    }

    override fun getPositiveButtonColor(): Int {
        return ContextCompat.getColor(context, R.color.blue_common)
    }

    /**
     * Always false, so this dialog never has its theme force-disabled, whatever the caller wants.
     */
    override fun forceDisableTheme() = false

}
