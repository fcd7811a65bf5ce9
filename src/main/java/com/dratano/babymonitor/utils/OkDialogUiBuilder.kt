/*
 * Describes an alert dialog whose title and message come straight from the given AlertInfo and
 * whose single positive button reads OK.
 */
package com.dratano.babymonitor.utils

import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.ui.dialog.BaseDialog.BaseDialogUiBuilder

class OkDialogUiBuilder(
    private val dialog: BaseDialog,
    private val info: AlertInfo,
    private val forceDisable: Boolean,
    callback: (() -> Unit)?
) : BaseDialogUiBuilder {

    override fun getTitle(): String {
        return info.title
    }

    override fun getDescription(): String {
        return info.message
    }

    override fun getPositiveButtonText(): String {
        return dialog.getString(R.string.alert_ok_button_title)
    }

    /**
     * Passes the constructor flag through unchanged, so the caller decides whether this dialog has
     * its theme force-disabled.
     */
    override fun forceDisableTheme() = forceDisable

}
