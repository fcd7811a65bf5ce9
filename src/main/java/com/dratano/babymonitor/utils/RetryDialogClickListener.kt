/*
 * Handles the retry dialog's buttons: a positive press dismisses and then invokes onRetry, and a
 * negative press only dismisses.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.dialog.BaseDialog

class RetryDialogClickListener(
    private val dialog: BaseDialog,
    info: AlertInfo,
    context: Context,
    private val onRetry: () -> Unit
) : BaseDialog.BaseDialogClickListener {

    /**
     * Pairs with RetryDialogUiBuilder, which labels the positive button retry and the negative one
     * ok.
     */
    override fun onPositiveClick() {
        dialog.dismiss()
        onRetry()
    }

    override fun onNegativeClick() {
        dialog.dismiss()
    }
}
