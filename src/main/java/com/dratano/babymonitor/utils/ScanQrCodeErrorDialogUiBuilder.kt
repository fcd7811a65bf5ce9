/*
 * Describes the QR scan failure dialog with a message, a positive retry label, and a neutral
 * support label colored from blue_common.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

class ScanQrCodeErrorDialogUiBuilder(
    private val dialog: BaseDialog,
    private val context: Context,
    onRetry: () -> Unit,
    onSupport: () -> Unit
) : BaseDialog.BaseDialogUiBuilder {

    /**
     * Text is read through the dialog, while the neutral button color is resolved through the
     * separate Context argument.
     */
    override fun getDescription(): String = dialog.getString(R.string.alert_scan_failed_message)

    override fun getPositiveButtonText(): String = dialog.getString(R.string.alert_retry_button_title)

    override fun getNeutralButtonText(): String = dialog.getString(R.string.alert_support_button_title)

    override fun getNeutralButtonColor(): Int = ContextCompat.getColor(context, R.color.blue_common)
}
