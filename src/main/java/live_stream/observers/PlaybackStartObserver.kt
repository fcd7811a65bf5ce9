/*
 * Starts or resumes live playback on each event, after first switching the fragment to its playing
 * UI.
 */
package live_stream.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.getNetworkInfo
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamFragment

internal class PlaybackStartObserver(
    private val fragment: LiveStreamFragment
) : Observer<Unit> {

    override fun onChanged(ignore: Unit) {
        fragment.setUpPlayingUi()

        // An initialized player resumes and gets the configured volume; otherwise the view model
        // sets up and starts the stream from the current network info.
        if (fragment.vlcPlayer.isInitialized) {
            fragment.vlcPlayer.play()
            fragment.liveStreamViewModel.adjustVolumeByConfig()
        } else {
            fragment.liveStreamViewModel.initAndStartLiveStream(fragment.context.getNetworkInfo())
        }
    }
}
