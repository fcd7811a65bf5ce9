/*
 * Callback that onSoftKeyboardAction calls for send, done or go actions.
 */
package com.dratano.babymonitor.ext.data_binding

interface OnActionClickListener {
    fun onActionClicked()
}
