/*
 * Wraps ViewPager so swiping can be switched off: with isSwipable false, touches are neither
 * intercepted nor consumed. Each constructor seeds the flag from a styleable boolean, and callers
 * may change it later.
 */
package com.dratano.babymonitor.ui.baby_monitoring.view_pager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

import com.dratano.babymonitor.R

class SwipeControllableViewPager : ViewPager {
    var isSwipable = true

    constructor(context: Context) : super(context) {
        readAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs)
    }

    /**
     * An IllegalArgumentException from the parent is swallowed and reported as no interception, so
     * the gesture stays with the children.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return try {
            if (isSwipable) super.onInterceptTouchEvent(event) else false
        } catch (illegalArgumentException: IllegalArgumentException) {
            false
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return try {
            if (isSwipable) super.onTouchEvent(event) else false
        } catch (illegalArgumentException: IllegalArgumentException) {
            false
        }
    }

    /**
     * The parent sees a width reduced by pageMargin, for example w 1080 with margin 40 is passed
     * on as 1040. Heights pass through unchanged.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w - pageMargin, h, oldw - pageMargin, oldh)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.SwipeControllableViewPager,
            0,
            0
        )

        isSwipable = typedArray.getBoolean(0, true)
        typedArray.recycle()
    }
}
