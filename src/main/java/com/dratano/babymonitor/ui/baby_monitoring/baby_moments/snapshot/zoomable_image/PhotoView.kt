/*
 * Keeps two matrices: a fit matrix rebuilt from the view and drawable sizes on every change, and a
 * zoom matrix built up from pinch and drag gestures. applyMatrix joins the two and pushes the
 * result to the view. Each touch goes to both gesture detectors. The scale field tracks the zoom
 * factor inside zoomMatrix.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments.snapshot.zoomable_image

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view for a snapshot: pinch zooms between 1x and MAX_SCALE, a drag pans the zoomed image
 * and a double tap goes back to the whole image.
 */
class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    companion object {
        private const val MAX_SCALE = 5f
    }

    private val baseMatrix = Matrix()
    private val zoomMatrix = Matrix()
    private var scale = 1f
    /**
     * The superclass constructor can call setImageDrawable before this class's fields exist, so
     * resetScale waits until init has set this flag.
     */
    private var initialized = false

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Example: at scale 4 a pinch factor of 1.5 is clamped to 5, so the matrix is scaled
            // by only 1.25.
            val newScale = (scale * detector.scaleFactor).coerceIn(1f, MAX_SCALE)
            val factor = newScale / scale
            scale = newScale
            zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            // Returning to 1x also clears any pan, so the image sits exactly at its fitted
            // position.
            if (scale == 1f) zoomMatrix.reset()
            applyMatrix()
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (scale <= 1f) return false
            // The distances are the previous position minus the current one, so they are negated
            // to move the image with the finger.
            zoomMatrix.postTranslate(-distanceX, -distanceY)
            applyMatrix()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            resetScale()
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
        initialized = true
    }

    fun resetScale() {
        scale = 1f
        zoomMatrix.reset()
        applyMatrix()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (initialized) resetScale()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyMatrix()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // Always consuming the event keeps the later move and up events coming.
        return true
    }

    /**
     * Fits the image centred in the view, then applies the user's zoom and pan.
     */
    private fun applyMatrix() {
        val image = drawable ?: return
        if (width == 0 || height == 0 || image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0) return
        // Example: a 1000x500 view and a 2000x2000 image give a fit of 0.25 and offsets of 250 and
        // 0.
        val fit = minOf(width.toFloat() / image.intrinsicWidth, height.toFloat() / image.intrinsicHeight)
        baseMatrix.reset()
        baseMatrix.postScale(fit, fit)
        baseMatrix.postTranslate((width - image.intrinsicWidth * fit) / 2f, (height - image.intrinsicHeight * fit) / 2f)
        // The zoom is applied after the fit, in view pixels, which matches the detectors' focus
        // coordinates.
        baseMatrix.postConcat(zoomMatrix)
        imageMatrix = baseMatrix
    }
}
