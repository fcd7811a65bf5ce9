/*
 * Calls the fragment's streaming shutdown on each Unit event from the observed LiveData.
 */
package live_stream.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamFragment

internal class ShutdownObserver(
    private val fragment: LiveStreamFragment
) : Observer<Unit> {

    override fun onChanged(ignore: Unit) {
        fragment.shutDownStreaming()
    }
}
