/*
 * Opens the viewer screen for a snapshot: each emitted SnapshotInfo is combined with the
 * activity's cameraInfo into a BabyMomentsViewerFragment, pushed with the push transition and no
 * pop animation.
 */
package app.monitoring.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainActivity
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.snapshot.SnapshotInfo
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.BabyMomentsViewerFragment
import com.dratano.babymonitor.utils.FRAGMENT_PUSH_TRANSITION
import com.dratano.babymonitor.utils.NOTHING_TRANSITION

class SnapshotViewerObserver(private val activity: BabyMonitoringMainActivity): Observer<SnapshotInfo> {

    override fun onChanged(value: SnapshotInfo) {
        // Same construction as BabyMomentViewerObserver, but with snapshot info instead of video
        // info.
        val fragment = BabyMomentsViewerFragment.newInstance(activity.cameraInfo, value)
        activity.fragmentController.pushFragment(fragment, pushAnimation = FRAGMENT_PUSH_TRANSITION, popAnimation = NOTHING_TRANSITION)
    }
}
