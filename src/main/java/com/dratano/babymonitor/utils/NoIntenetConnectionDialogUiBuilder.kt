/*
 * Supplies the text for a no-connection dialog: the message comes from the string resource id
 * given at construction, and the button uses the shared OK label. The title and other buttons stay
 * at the interface defaults.
 */
package com.dratano.babymonitor.utils

import androidx.annotation.StringRes
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.ui.dialog.BaseDialog.BaseDialogUiBuilder

class NoIntenetConnectionDialogUiBuilder(
    private val dialog: BaseDialog,
    @StringRes
    private val messageId: Int,
    callback: (() -> Unit)?
) : BaseDialogUiBuilder {

    override fun getDescription(): String = dialog.getString(messageId)

    override fun getPositiveButtonText(): String = dialog.getString(R.string.alert_ok_button_title)

}
