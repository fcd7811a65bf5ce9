/*
 * A bar that every constructor inflates into this view. It shows only the camera name from the
 * CameraInfo given to init. Calling init again replaces the name, and no other field of CameraInfo
 * is read.
 */
package com.dratano.babymonitor.ui.baby_monitoring.live_stream.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ViewStreamInfoBarBinding
import com.dratano.babymonitor.ui.BaseCustomView
import com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo

/**
 * The bar over the live stream naming the camera; init fills it.
 */
class StreamInfoBarView : BaseCustomView {

    lateinit var binding: ViewStreamInfoBarBinding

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
        // attachToRoot is true, so the bar's views become children of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.view_stream_info_bar, this, true)
    }

    /**
     * Until this runs, the name shows whatever the layout itself sets.
     */
    fun init(cameraInfo: CameraInfo) {
        binding.cameraName.text = cameraInfo.cameraName
    }
}
