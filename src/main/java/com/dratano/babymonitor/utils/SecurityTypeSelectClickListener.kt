/*
 * Reacts to choices in a SecurityTypeDialog: picking a type dismisses the dialog and then passes
 * that SecurityType on to onSecurityTypeSelected, and cancelling only dismisses it.
 */
package com.dratano.babymonitor.utils

import com.dratano.babymonitor.enums.SecurityType
import com.dratano.babymonitor.ui.dialog.SecurityTypeDialog

class SecurityTypeSelectClickListener(
    private val dialog: SecurityTypeDialog,
    private val onSecurityTypeSelected: (SecurityType) -> Unit
) : SecurityTypeDialog.SecurityTypeDialogClickListener {

    override fun onSecurityTypeClicked(securityType: SecurityType) {
        dialog.dismiss()
        onSecurityTypeSelected(securityType)
    }

    override fun onCancelClicked() {
        dialog.dismiss()
    }
}
