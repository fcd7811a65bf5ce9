/*
 * Rewires the talk button for each pair of camera id and two-way talk availability.
 */
package live_stream.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.data_binding.setOnTouchListener
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamFragment

/**
 * Left non-private so that TalkDisabledClickListener can reach the fragment.
 */
internal class TalkButtonStateObserver(
    val fragment: LiveStreamFragment
) : Observer<Pair<String, Boolean>> {

    override fun onChanged(cameraIdAndAvailabilityPair: Pair<String, Boolean>) {
        val (cameraId, isTwoWayTalkEnabled) = cameraIdAndAvailabilityPair

        // When enabled, press and release go to the main view model's listeners and any click
        // listener is cleared; when disabled, touch handling is reset and a click opens the
        // disabled-talk dialog for this camera.
        if (isTwoWayTalkEnabled == true) {
            fragment.binding.talkButton.setOnTouchListener(
                fragment.mainViewModel.onTalkPressedListener,
                fragment.mainViewModel.onTalkReleasedListener
            )
            fragment.binding.talkButton.setOnClickListener(null)
        } else if (isTwoWayTalkEnabled == false) {
            fragment.binding.talkButton.setOnTouchListener()
            fragment.binding.talkButton.setOnClickListener(
                TalkDisabledClickListener(this, cameraId)
            )
        }
    }
}
