/*
 * Describes the remove-camera confirmation dialog: title, message, a positive button colored from
 * red_common and a neutral button colored from gray_common, with all strings and colors resolved
 * through the supplied Context.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

class RemoveCameraDialogUiBuilder(private val context: Context, onRemove: () -> Unit) :
    BaseDialog.BaseDialogUiBuilder {

    override fun getTitle(): String = context.getString(R.string.alert_are_you_sure_title)

    override fun getDescription(): String = context.getString(R.string.alert_monitor_remove_confirmation_message)

    override fun getPositiveButtonText(): String = context.getString(R.string.alert_remove_button_title)

    /**
     * ContextCompat.getColor turns the color resource into an int, resolved against the given
     * Context.
     */
    override fun getPositiveButtonColor(): Int = ContextCompat.getColor(context, R.color.red_common)

    /**
     * Cancel is placed on the neutral button, not the negative one, which matches
     * RemoveCameraDialogClickListener handling positive and neutral presses.
     */
    override fun getNeutralButtonText(): String = context.getString(R.string.alert_common_cancel_button_title)

    override fun getNeutralButtonColor(): Int = ContextCompat.getColor(context, R.color.gray_common)

    override fun forceDisableTheme(): Boolean = false
}
