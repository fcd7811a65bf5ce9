/*
 * Opens the snapshot screen through the main view model for each SnapshotInfo it observes.
 */
package ui.baby_monitoring.baby_moments.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BabyMomentsPageFragment
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.snapshot.SnapshotInfo

class SnapshotInfoObserver<T>(private val momentsFragment: BabyMomentsPageFragment) : Observer<T> {
    override fun onChanged(data: T) {
        // The cast requires the observed source to emit SnapshotInfo.
        var info = data as SnapshotInfo
        momentsFragment.mainViewModel.openSnapshotScreen(info)
    }
}
