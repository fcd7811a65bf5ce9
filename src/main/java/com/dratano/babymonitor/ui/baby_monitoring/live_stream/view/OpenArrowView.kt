/*
 * A bar with a checkable left arrow that reports taps through Listener. Each constructor inflates
 * the layout, so binding is ready before any other member runs. A user tap passes the arrow's
 * checked state to the listener, while changeState sets that state in code without a callback.
 */
package com.dratano.babymonitor.ui.baby_monitoring.live_stream.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ViewOpenArrowBinding
import com.dratano.babymonitor.ui.BaseCustomView

/**
 * Arrow that opens and closes the baby moments page; a checked arrow means opened.
 */
class OpenArrowView : BaseCustomView {

    lateinit var binding: ViewOpenArrowBinding

    /**
     * Null until set. While it is null, taps still toggle the arrow but nobody is told.
     */
    var listener: Listener? = null

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout()
    }

    private fun inflateLayout() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.view_open_arrow, this, true)
        // The checked state is read inside the click callback, so the listener gets the value the
        // arrow holds when the click is handled.
        binding.leftArrow.setOnClickListener { listener?.onOpenClicked(binding.leftArrow.isChecked) }
    }

    /**
     * Sets the arrow without notifying the listener.
     */
    fun changeState(toOpen: Boolean) {
        binding.leftArrow.isChecked = toOpen
    }

    interface Listener {
        fun onOpenClicked(isOpened: Boolean)
    }
}
