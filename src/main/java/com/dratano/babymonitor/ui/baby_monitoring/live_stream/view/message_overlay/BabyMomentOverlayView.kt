/*
 * An overlay that inherits everything from StreamOverlayView except init. Its init passes the
 * camera and network info to the inherited viewModel together with a MessageOverlayProvider.
 */
package com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.message_overlay

import android.content.Context
import android.util.AttributeSet
import com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo
import com.dratano.babymonitor.utils.network.NetworkInfo

class BabyMomentOverlayView : StreamOverlayView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun init(cameraInfo: CameraInfo, networkInfo: NetworkInfo) {
        // Each call creates a new MessageOverlayProvider, so no provider is shared between calls.
        viewModel.init(cameraInfo, networkInfo, MessageOverlayProvider())
    }
}
