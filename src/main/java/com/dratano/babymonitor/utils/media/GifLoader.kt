/*
 * Binds a drawable resource ID from a layout's gifSrc attribute to an ImageView, and Glide decodes
 * and displays it, animated GIFs included.
 */
package com.dratano.babymonitor.utils.media

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import kotlin.jvm.JvmStatic

object GifLoader {

    @BindingAdapter("gifSrc")
    @JvmStatic
    fun loadGif(view: ImageView, @DrawableRes gifDrawable: Int) {
        Glide.with(view.context)
            .load(gifDrawable)
            .into(view)
    }
}
