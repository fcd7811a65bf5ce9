/*
 * Asks the live stream view model to reapply volume from its configuration whenever a Unit event
 * arrives.
 */
package live_stream.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamFragment

internal class VolumeAdjustObserver(
    private val fragment: LiveStreamFragment
) : Observer<Unit> {

    override fun onChanged(ignore: Unit) {
        fragment.liveStreamViewModel.adjustVolumeByConfig()
    }
}
