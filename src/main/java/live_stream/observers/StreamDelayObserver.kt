/*
 * Stores each emitted delay value in the fragment's streamDisplayingDelay, replacing the previous
 * one.
 */
package live_stream.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamFragment

internal class StreamDelayObserver(
    private val fragment: LiveStreamFragment
) : Observer<Long> {

    override fun onChanged(delay: Long) {
        fragment.streamDisplayingDelay = delay
    }
}
