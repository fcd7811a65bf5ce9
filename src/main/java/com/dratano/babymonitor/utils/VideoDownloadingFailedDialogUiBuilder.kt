/*
 * Supplies a message-only dialog for a failed download, with an OK button. Both strings are read
 * from the passed Context rather than from the dialog.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

class VideoDownloadingFailedDialogUiBuilder(private val context: Context) : BaseDialog.BaseDialogUiBuilder {

    /**
     * A string resource named as a title is used here as the body text.
     */
    override fun getDescription(): String
        = context.getString(R.string.alert_baby_moment_downloading_failed_title)
    override fun getPositiveButtonText(): String
        = context.getString(R.string.alert_ok_button_title)

}
