/*
 * Shares the snapshot image carried by each emitted snapshot info through the fragment's media
 * helper, using the fragment's required context.
 */
package babymoments.viewer.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.snapshot.SnapshotInfo
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.BabyMomentsViewerFragment

class SnapshotShareObserver(private val fragment: BabyMomentsViewerFragment) : Observer<SnapshotInfo> {

    override fun onChanged(info: SnapshotInfo?) {
        val snapshot = info!!.snapshot
        // An info without a snapshot is ignored rather than shared.
        if (snapshot != null) {
            fragment.mediaHelper.shareImage(fragment.requireContext(), snapshot)
        }
    }
}
