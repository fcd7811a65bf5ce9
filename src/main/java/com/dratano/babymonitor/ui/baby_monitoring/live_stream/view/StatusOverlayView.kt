/*
 * A status line over the player that is inflated into this view by every constructor. Each
 * showMessage call replaces the text and sets whether the progress indicator shows, so the latest
 * StatusOverlayInfo wins.
 */
package com.dratano.babymonitor.ui.baby_monitoring.live_stream.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ViewStatusOverlayBinding
import com.dratano.babymonitor.ext.setVisibility
import com.dratano.babymonitor.ui.BaseCustomView
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.model.StatusOverlayInfo

/**
 * A status line over the player, with a progress indicator while something is pending.
 */
class StatusOverlayView : BaseCustomView {

    /**
     * lateinit, but set by inflateLayout in every constructor, so it is ready before showMessage
     * can be called.
     */
    lateinit var binding: ViewStatusOverlayBinding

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
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.view_status_overlay, this, true)
    }

    fun showMessage(info: StatusOverlayInfo) {
        binding.messageText.setText(info.message)
        // The indicator is shown only while isProgressVisible is true and is hidden otherwise.
        binding.progressBar.setVisibility(info.isProgressVisible)
    }
}
