package com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Player view whose video can be pinch zoomed between 1x and MAX_SCALE; resetScale shows the whole
 * video again.
 */
class ZoomableExoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr) {

    companion object {
        private const val MAX_SCALE = 5f
    }

    private var scale = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scale = (scale * detector.scaleFactor).coerceIn(1f, MAX_SCALE)
            getChildAt(0)?.apply {
                pivotX = detector.focusX
                pivotY = detector.focusY
                scaleX = scale
                scaleY = scale
            }
            return true
        }
    })

    fun resetScale() {
        scale = 1f
        getChildAt(0)?.apply {
            scaleX = 1f
            scaleY = 1f
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // Two fingers only zoom; one finger keeps the player's own handling of its controls.
        return if (event.pointerCount > 1) true else super.dispatchTouchEvent(event)
    }
}
