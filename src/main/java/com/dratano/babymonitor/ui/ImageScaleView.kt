/*
 * An image view that sets its drawable's placement through the image matrix every time its frame
 * is assigned. The drawable keeps its aspect ratio and is scaled up until it covers the whole
 * frame, but only when the frame is wider or taller than the drawable. It is then centred
 * horizontally and pinned to either the top or the bottom edge. The crop mode is read once from
 * the ImageScaleView styleable in the constructor and starts as TOP_CENTER.
 */
package com.dratano.babymonitor.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dratano.babymonitor.R

class ImageScaleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private var cropType = MatrixCropType.TOP_CENTER

    init {
        attrs?.let {
            val attributes =
                context.theme.obtainStyledAttributes(it, R.styleable.ImageScaleView, 0, 0)
            try {
                // Reads attribute index 0. If the attribute is absent, the default gives
                // TOP_CENTER; if it holds an integer other than 0 or 1, fromValue turns it into
                // BOTTOM_CENTER.
                cropType = MatrixCropType.fromValue(
                    attributes.getInteger(
                        0,
                        MatrixCropType.TOP_CENTER.value
                    )
                )
            } finally {
                // Sits in finally so the TypedArray is recycled even when reading the value
                // throws.
                attributes.recycle()
            }
        }
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        // With no drawable yet there is nothing to scale, so the frame is set as it comes.
        val drawable: Drawable = drawable ?: return super.setFrame(l, t, r, b)
        val frameWidth = (r - l).toFloat()
        val frameHeight = (b - t).toFloat()
        val imageWidth = drawable.intrinsicWidth.toFloat()
        val imageHeight = drawable.intrinsicHeight.toFloat()
        val scale: Float
        if (frameWidth > imageWidth || frameHeight > imageHeight) {
            // The larger of the two ratios is used so that both sides end up covered. For example,
            // a 1000x500 frame with an 800x800 image gives max(1.25, 0.625) = 1.25, so the
            // drawable becomes 1000x1000 and overflows vertically. An image at least as large as
            // the frame on both sides keeps scale 1 and is never shrunk.
            scale = Math.max(frameWidth / imageWidth, frameHeight / imageHeight)
        } else {
            scale = 1f
        }
        val drawableWidth = imageWidth * scale
        val drawableHeight = imageHeight * scale
        val matrix = imageMatrix
        matrix.setScale(scale, scale, 0f, 0f)
        when (cropType) {
            // With the 1000x1000 drawable in the 1000x500 frame, the x shift is 0 and the lower
            // 500 px are cut off. BOTTOM_CENTER instead moves the drawable up by 1000 - 500 = 500,
            // so the top is cut off.
            MatrixCropType.TOP_CENTER -> matrix.postTranslate((frameWidth - drawableWidth) / 2, 0f)
            MatrixCropType.BOTTOM_CENTER -> matrix.postTranslate(
                (frameWidth - drawableWidth) / 2,
                frameHeight - drawableHeight
            )
        }
        // Assigned back so the view applies the changed matrix before the frame itself is set.
        imageMatrix = matrix
        return super.setFrame(l, t, r, b)
    }

    enum class MatrixCropType(val value: Int) {
        TOP_CENTER(0), BOTTOM_CENTER(1);

        companion object {
            fun fromValue(value: Int): MatrixCropType {
                // Any value without a match, such as 7, falls back to BOTTOM_CENTER.
                return values().firstOrNull { it.value == value } ?: BOTTOM_CENTER
            }
        }
    }
}
