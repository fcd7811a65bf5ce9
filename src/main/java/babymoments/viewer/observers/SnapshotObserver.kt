/*
 * Forwards each emitted snapshot info to the fragment for display; the value is asserted non-null,
 * so a null emission throws.
 */
package babymoments.viewer.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.snapshot.SnapshotInfo
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.BabyMomentsViewerFragment

class SnapshotObserver(private val fragment: BabyMomentsViewerFragment) : Observer<SnapshotInfo> {

    override fun onChanged(info: SnapshotInfo?) {
        fragment.showSnapshot(info!!)
    }
}
