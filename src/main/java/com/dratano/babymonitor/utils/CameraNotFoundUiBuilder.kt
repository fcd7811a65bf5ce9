/*
 * Supplies the camera-not-found dialog's title, message, positive and neutral button labels, and
 * the neutral button's color. Strings are read through the dialog's getString, while the color is
 * resolved against the given context. The positive button's color is not overridden, so it keeps
 * the BaseDialogUiBuilder default.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

class CameraNotFoundUiBuilder(
    private val dialog: BaseDialog,
    private val context: Context,
    closeScreen: () -> Unit,
    showSupport: () -> Unit,
) : BaseDialog.BaseDialogUiBuilder {

    override fun getTitle(): String {
        return dialog.getString(R.string.alert_unable_connect_device_title)
    }

    override fun getDescription(): String {
        return dialog.getString(R.string.alert_unable_connect_device_message)
    }

    override fun getPositiveButtonText(): String {
        return dialog.getString(R.string.alert_update_wifi_button_title)
    }

    override fun getNeutralButtonText(): String {
        return dialog.getString(R.string.alert_support_button_title)
    }

    /**
     * ContextCompat resolves the color resource the same way on older API levels as on newer ones.
     */
    override fun getNeutralButtonColor(): Int {
        return ContextCompat.getColor(context, R.color.blue_common)
    }

    override fun forceDisableTheme(): Boolean {
        return false
    }
}
