/*
 * Builds the retry dialog's content: the title and message come straight from the AlertInfo, and
 * both button labels come from string resources via the Context.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.dialog.BaseDialog

class RetryDialogUiBuilder(private val info: AlertInfo, private val context: Context, onRetry: () -> Unit)
    : BaseDialog.BaseDialogUiBuilder {

    /**
     * The AlertInfo strings are returned as they are, with no fallback here for empty values.
     */
    override fun getTitle(): String = info.title

    override fun getDescription(): String = info.message

    override fun getPositiveButtonText(): String = context.getString(R.string.alert_retry_button_title)

    override fun getNegativeButtonText(): String = context.getString(R.string.alert_ok_button_title)

    override fun forceDisableTheme(): Boolean = false
}
