/*
 * Data-binding adapter that sends the soft keyboard's send, done and go actions to an optional
 * listener.
 */
package com.dratano.babymonitor.ext.data_binding

import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.databinding.BindingAdapter

@BindingAdapter("onSoftKeyboardAction")
fun EditText.onSoftKeyboardAction(listener: OnActionClickListener?) {
    this.setOnEditorActionListener { _, actionId, _ ->
        when (actionId) {
            EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_GO -> {
                listener?.onActionClicked()
                // Returning true consumes these actions, while false leaves other actions to
                // default handling.
                true
            }
            else -> false
        }
    }
}
