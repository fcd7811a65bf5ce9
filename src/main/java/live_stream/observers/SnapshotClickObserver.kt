/*
 * On each click event, takes a snapshot through the fragment and passes the result to the main
 * view model.
 */
package live_stream.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamFragment

internal class SnapshotClickObserver(
    private val fragment: LiveStreamFragment
) : Observer<Unit> {

    override fun onChanged(ignore: Unit) {
        fragment.mainViewModel.onSnapshotClicked(fragment.takeSnapShot())
    }
}
