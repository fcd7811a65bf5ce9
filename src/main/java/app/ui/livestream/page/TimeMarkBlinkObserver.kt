package app.ui.livestream.page

import androidx.lifecycle.Observer

import com.dratano.babymonitor.ui.baby_monitoring.live_stream.page.LiveStreamPageFragment

/**
 * Stops the blinking animation of the time mark view on true and starts it on false.
 */
class TimeMarkBlinkObserver(private val fragment: LiveStreamPageFragment) : Observer<Boolean> {

    /**
     * A null value matches neither branch, so the animation keeps its current state.
     */
    override fun onChanged(t: Boolean?) {
        if (t == true) {
            fragment.binding.timeMarkView.stopBlinkingTimeAnimate()
        } else if (t == false) {
            fragment.binding.timeMarkView.startBlinkingTimeAnimate()
        }
    }
}
