/*
 * A compound view that shows a time label next to a coloured mark and can make the label blink.
 * Inflation runs first, then styled attributes set the colour, text size, blinking colour,
 * blinking duration and initial text, and an alpha animator is built once for the label.
 * startBlinkingTimeAnimate switches the label to the blinking colour and runs the animator.
 * stopBlinkingTimeAnimate cancels it and restores the normal colour and full opacity.
 */
package com.dratano.babymonitor.ui.baby_monitoring.baby_moments.timeline_view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.dratano.babymonitor.R

class TimeMarkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Looks the child up on every access, and the !! throws if the view is missing, so it is only
     * usable after the layout is inflated in init.
     */
    private val time: TextView get() = findViewById<TextView>(R.id.time)!!

    private val timeMark: View get() = findViewById<View>(R.id.time_mark)!!

    private var timeObjectAnimator: ObjectAnimator? = null

    /**
     * Kept so that stopping the blink can restore the normal colour after the blinking colour has
     * replaced it.
     */
    private var textColor: Int = ContextCompat.getColor(context, R.color.dark_1)

    private var blinkingColor: Int = ContextCompat.getColor(context, R.color.gray_common)

    /**
     * Milliseconds for one fade; it is read only when the animator is built, so it must be set
     * before that.
     */
    private var blinkingDuration: Int = 1000

    init {
        // Must run before initFromAttributes, which reaches the child views through the lookups
        // above; attachToRoot true adds the children directly to this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.view_time_mark, this, true)
        initFromAttributes(attrs, defStyleAttr)
    }

    private fun setBlinkingColor(blinkingColor: Int) {
        this.blinkingColor = blinkingColor
    }

    private fun setBlinkingDuration(blinkingDuration: Int) {
        this.blinkingDuration = blinkingDuration
    }

    private fun setColor(@ColorInt color: Int) {
        this.textColor = color
        time.setTextColor(color)
        timeMark.setBackgroundColor(color)
    }

    private fun setTextSize(typedArray: TypedArray) {
        val textSize =
            typedArray.getDimension(R.styleable.TimeMarkView_viewTimeMark_text_size, this.resources.getDimension(R.dimen._11sdp))
        // getDimension already returns pixels, so the PX unit keeps the size from being scaled
        // again as sp.
        time.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    private fun initFromAttributes(attrs: AttributeSet?, defStyle: Int) {
        // Gives the layout editor preview a sample time to display.
        if (isInEditMode) {
            time.text = "9:30:40"
        }
        val attrBlinkingTime = context.obtainStyledAttributes(attrs, R.styleable.TimeMarkView, defStyle, 0)
        setColor(
            attrBlinkingTime.getColor(
                R.styleable.TimeMarkView_viewTimeMark_text_color,
                ContextCompat.getColor(context, R.color.dark_1)
            )
        )
        setTextSize(attrBlinkingTime)
        setBlinkingColor(
            attrBlinkingTime.getColor(
                R.styleable.TimeMarkView_viewTimeMark_blinking_color,
                ContextCompat.getColor(context, R.color.gray_common)
            )
        )
        setBlinkingDuration(attrBlinkingTime.getInteger(R.styleable.TimeMarkView_viewTimeMark_blinking_duration, 1000))
        // A missing attribute leaves the label empty.
        setTime(attrBlinkingTime.getString(R.styleable.TimeMarkView_viewTimeMark_time) ?: "")

        // REVERSE with INFINITE makes one pass go from 1 to 0 and the next go from 0 back to 1.
        // With the default 1000 ms, a full fade out and back in takes 2000 ms.
        timeObjectAnimator = ObjectAnimator.ofFloat(time, "alpha", 1f, 0f).apply {
            duration = blinkingDuration.toLong()
            interpolator = AccelerateInterpolator()
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
        }

        // Recycled only after every attribute has been read; the array must not be used
        // afterwards.
        attrBlinkingTime.recycle()
    }

    fun setTime(timeValue: String) {
        time.text = timeValue
    }

    fun startBlinkingTimeAnimate() {
        timeObjectAnimator?.let {
            // The guard stops a repeated call from restarting a blink that is already running.
            if (!it.isRunning) {
                time.setTextColor(blinkingColor)
                it.start()
            }
        }
    }

    fun stopBlinkingTimeAnimate() {
        timeObjectAnimator?.let {
            // If the animator is not running, the colour and alpha are left unchanged.
            if (it.isRunning) {
                it.cancel()
                time.setTextColor(textColor)
                // Cancel leaves alpha at whatever mid-fade value it had reached, so it is reset to
                // fully opaque.
                time.alpha = 1f
            }
        }
    }

}
