/*
 * Positive-click handler for the location-settings dialog: it dismisses the dialog, then runs the
 * required, non-null action.
 */
package com.dratano.babymonitor.utils

import com.dratano.babymonitor.ui.dialog.BaseDialog

class LocationServiceSettingsDialogClickListener(
    private val dialog: BaseDialog,
    private val positiveAction: () -> Unit
) : BaseDialog.BaseDialogClickListener {

    override fun onPositiveClick() {
        dialog.dismiss()
        positiveAction.invoke()
    }
}
