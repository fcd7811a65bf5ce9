/*
 * TextView binding adapters for a start drawable, text from a string resource or a spannable, and
 * a color resource.
 */
package com.dratano.babymonitor.ext.data_binding

import android.text.SpannableString
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("android:drawableStart")
fun drawableStart(textView: TextView, @DrawableRes id: Int) {
    // An id of -1 leaves the drawables untouched; otherwise the drawable goes in the left slot,
    // and zeros clear the top, right and bottom slots.
    if (id != -1) textView.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0)
}

@BindingAdapter("android:text")
fun setText(textView: TextView, @StringRes id: Int?) {
    // Null keeps the current text.
    if (id != null) textView.setText(id)
}

@BindingAdapter("android:textColor")
fun textColor(textView: TextView, @ColorRes id: Int) {
    textView.setTextColor(ContextCompat.getColor(textView.context, id))
}

@BindingAdapter("android:spannableText")
fun setText(textView: TextView, spannable: SpannableString?) {
    if (spannable != null) textView.text = spannable
}
