/*
 * Each Unit event from the observed LiveData starts the fragment's freeze detector; the event
 * value itself is unused.
 */
package live_stream.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamFragment

internal class FreezeDetectionObserver(
    private val fragment: LiveStreamFragment
) : Observer<Unit> {

    override fun onChanged(ignore: Unit) {
        fragment.freezeDetector.startDetection()
    }
}
