/*
 * Shows the overlay message chosen by MessageOverlayViewModel. Each constructor first observes the
 * view model's state, then sizes the root, image and title from styled attributes. Network updates
 * and clicks are passed to the view model. setUpState turns a state into strings and an icon for
 * setUpInfo, which also tells the listener the overlay was displayed.
 */
package com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.message_overlay

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import app.ui.livestream.overlay.StreamOverlayStateObserver
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.model.MessageOverlayInfo
import com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo
import com.dratano.babymonitor.utils.network.NetworkInfo
import org.koin.core.KoinComponent
import org.koin.core.inject

abstract class StreamOverlayView : BaseMessageOverlayView, KoinComponent {

    abstract fun init(cameraInfo: CameraInfo, networkInfo: NetworkInfo)

    // resolved from Koin's root scope
    val viewModel: MessageOverlayViewModel by inject()

    /**
     * Setting a listener makes the view model re-post its current state, so the observer runs
     * again after the listener is attached.
     */
    var listener: Listener? = null
        set(value) {
            field = value
            viewModel.displayLatestState()
        }

    constructor(context: Context) : super(context) {
        // First access to viewModel here resolves the injected instance before any attribute is
        // applied.
        observeViewModel()
        applyStyleAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        observeViewModel()
        applyStyleAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        observeViewModel()
        applyStyleAttributes(attrs, defStyleAttr)
    }

    private fun applyStyleAttributes(attrs: AttributeSet?, defStyleAttr: Int = 0) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.StreamOverlayView, defStyleAttr, 0
        )
        setUpViewHeight(typedArray)
        setUpImageSize(typedArray)
        setUpTitleSize(typedArray)
        typedArray.recycle()
    }

    private fun setUpViewHeight(typedArray: TypedArray) {
        // Without the attribute the height becomes -1, the value of
        // ViewGroup.LayoutParams.MATCH_PARENT.
        val height = typedArray.getDimensionPixelSize(2, -1)
        binding.root.layoutParams.height = height
    }

    private fun setUpImageSize(typedArray: TypedArray) {
        // Falls back to _40ssp; width and height share the value, keeping the image square.
        val imageSize = typedArray.getDimensionPixelSize(
            0, resources.getDimensionPixelSize(R.dimen._40ssp)
        )
        binding.image.layoutParams.apply {
            width = imageSize
            height = imageSize
        }
    }

    private fun setUpTitleSize(typedArray: TypedArray) {
        // getDimension already returns pixels, so COMPLEX_UNIT_PX avoids scaling twice; the
        // default is _16sdp.
        binding.title.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            typedArray.getDimension(
                1, resources.getDimension(R.dimen._16sdp)
            )
        )
    }

    private fun observeViewModel() {
        viewModel.messageOverlayState.observe(lifecycleOwner, StreamOverlayStateObserver(this))
    }

    fun onNetworkInfoUpdated(networkInfo: NetworkInfo) {
        viewModel.onNetworkInfoUpdated(networkInfo)
    }

    override fun setUpInfo(info: MessageOverlayInfo) {
        super.setUpInfo(info)

        listener?.onOverlayDisplayed()
    }

    fun setUpState(state: MessageOverlayState) {
        // The title is required; the description and icon become null when the state has none.
        setUpInfo(MessageOverlayInfo(resources.getString(state.title),
            state.description?.let(resources::getString), state.icon?.toInt()))
    }

    fun setUpViewHeightMatchParent() {
        binding.root.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    fun onOverlayClicked() {
        viewModel.onOverlayClicked()
    }

    interface Listener {
        fun onOverlayDisplayed()
        fun onOverlayHidden()
    }
}
