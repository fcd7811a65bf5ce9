/*
 * Binding adapters that set an ImageView's scale type, a drawable resource id or a bitmap from
 * layout attributes.
 */
package com.dratano.babymonitor.ext.data_binding

import android.graphics.Bitmap
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("android:scaleType")
fun ImageView.setScaleTypeBinding(scaleType: ImageView.ScaleType) {
    this.scaleType = scaleType
}

@BindingAdapter("android:src")
fun src(imageView: ImageView, @DrawableRes id: Int) {
    // The drawable is resolved against the view's own context.
    imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, id))
}

@BindingAdapter("android:srcBitmap")
fun src(imageView: ImageView, bitmap: Bitmap) {
    imageView.setImageBitmap(bitmap)
}
