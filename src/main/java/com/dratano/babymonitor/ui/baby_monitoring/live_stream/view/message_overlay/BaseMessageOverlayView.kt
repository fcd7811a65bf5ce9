package com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.message_overlay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ViewMessageOverlayBinding
import com.dratano.babymonitor.ext.setVisibility
import com.dratano.babymonitor.ui.BaseCustomView
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.model.MessageOverlayInfo

/**
 * Shows a title with an optional description and image. Every constructor inflates the layout
 * attached to this view, so binding is set whichever constructor is used.
 */
abstract class BaseMessageOverlayView : BaseCustomView {

    lateinit var binding: ViewMessageOverlayBinding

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
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            R.layout.view_message_overlay,
            this,
            true
        )
    }

    /**
     * A null description or image hides that view.
     */
    open fun setUpInfo(info: MessageOverlayInfo) {
        binding.title.text = info.title
        binding.description.text = info.description
        binding.description.setVisibility(info.description != null)
        info.image?.let(binding.image::setImageResource)
        binding.image.setVisibility(info.image != null)
    }
}
