/*
 * Draws three sine waves across the view and animates them by advancing one shared phase each
 * frame, for as long as the view stays visible.
 */
package com.dratano.babymonitor.ui.baby_monitoring.two_way_talk.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.PI
import kotlin.math.sin

/**
 * A few sine waves that drift while the view is shown.
 */
class DynamicSineWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f
        color = Color.WHITE
    }
    private val path = Path()
    private var phase = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Skipped before layout, because the angle divides by width.
        if (width == 0 || height == 0) return
        val middle = height / 2f
        // Wave n gets alpha 255/n and amplitude 0.8 times half the height divided by n. Wave 1 is
        // opaque at 80 % of half the height; wave 3 has alpha 85 and a third of that amplitude.
        for (wave in 1..3) {
            path.reset()
            paint.alpha = 255 / wave
            val amplitude = middle * 0.8f / wave
            for (x in 0..width step 4) {
                // Wave n spans n full periods across the width and drifts n times as fast. x steps
                // by 4 pixels and reaches width only when width is a multiple of 4.
                val angle = 2 * PI * x / width * wave + phase * wave
                val y = middle + amplitude * sin(angle).toFloat()
                if (x == 0) path.moveTo(0f, y) else path.lineTo(x.toFloat(), y)
            }
            canvas.drawPath(path, paint)
        }
        // Each drawn frame adds 0.15 radians and asks for the next frame, so the animation runs
        // only while visible.
        if (visibility == VISIBLE) {
            phase += 0.15f
            postInvalidateOnAnimation()
        }
    }
}
