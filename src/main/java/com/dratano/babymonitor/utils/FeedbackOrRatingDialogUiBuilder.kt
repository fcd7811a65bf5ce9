/*
 * Supplies the texts for a feedback or rating prompt whose message the caller picks by string
 * resource id. The positive button uses the now title, and the yellow neutral button uses the
 * not-interested title.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.dialog.BaseDialog

class FeedbackOrRatingDialogUiBuilder(
    private val dialog: BaseDialog,
    private val message: Int,
    private val context: Context,
    onPositive: () -> Unit
) : BaseDialog.BaseDialogUiBuilder {
    /**
     * The message arrives as a resource id and is turned into text only here, each time the
     * description is requested.
     */
    override fun getDescription(): String {
        return dialog.getString(message)
    }

    override fun getPositiveButtonText(): String {
        return dialog.getString(R.string.alert_now_title)
    }

    override fun getNeutralButtonText(): String {
        return dialog.getString(R.string.alert_not_interested_title)
    }

    override fun getNeutralButtonColor(): Int {
        return ContextCompat.getColor(context, R.color.yellow_common)
    }
}
