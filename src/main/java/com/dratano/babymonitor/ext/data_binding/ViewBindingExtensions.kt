/*
 * Binding adapters for any View: a content description from a string resource, visibility from a
 * nullable flag, and click, checked-change and touch callbacks. Click and checked-change listeners
 * are wrapped in OnSingleClickListener and OnSingleCheckedChangedListener, and a null bound value
 * clears them.
 */
package com.dratano.babymonitor.ext.data_binding

import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

import com.dratano.babymonitor.ext.listeners.OnPressedListener
import com.dratano.babymonitor.ext.listeners.OnReleasedListener
import com.dratano.babymonitor.ext.setVisibility
import com.dratano.babymonitor.utils.single_listener.OnSingleCheckedChangedListener
import com.dratano.babymonitor.utils.single_listener.OnSingleClickListener

@BindingAdapter("android:contentDescription")
fun contentDescription(view: View, @StringRes id: Int) {
    view.contentDescription = view.resources.getString(id)
}

@BindingAdapter("isVisible")
fun View.setIsVisible(isVisible: Boolean?) {
    // Null is treated as false.
    this.setVisibility(isVisible ?: false)
}

@BindingAdapter("onSingleCheckedChanged")
fun CompoundButton.setOnSingleCheckedChangedListener(
    onCheckedChangeListener: CompoundButton.OnCheckedChangeListener?
) {
    onCheckedChangeListener?.let {
        setOnCheckedChangeListener(OnSingleCheckedChangedListener(it))
    } ?: run {
        // Clearing with null removes any earlier wrapped listener, so rebinding to null stops
        // callbacks.
        setOnCheckedChangeListener(null)
    }
}

@BindingAdapter("onSingleClick")
fun View.setOnSingleClickListener(clickListener: View.OnClickListener?) {
    clickListener?.let {
        setOnClickListener(OnSingleClickListener(it))
    } ?: run {
        setOnClickListener(null)
    }
}

/**
 * Each binding replaces the view's touch listener, even when both callbacks are null.
 */
@BindingAdapter(value = ["onPressed", "onReleased"], requireAll = false)
fun View.setOnTouchListener(
    onPressed: OnPressedListener? = null,
    onReleased: OnReleasedListener? = null,
) {
    this.setOnTouchListener(object : View.OnTouchListener {
        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            if (event?.action == MotionEvent.ACTION_DOWN) {
                onPressed?.onPressed()
            } else if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
                onReleased?.onReleased()
            }
            // Returning false lets the view's own onTouchEvent run. The later UP or CANCEL arrives
            // only if that handling consumes DOWN, as a clickable view does.
            return false
        }
    })
}
