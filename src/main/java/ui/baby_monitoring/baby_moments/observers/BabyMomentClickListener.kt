/*
 * Handles a tap on one baby moment, choosing between showing a local snapshot and requesting the
 * moment's video through the view model.
 */
package ui.baby_monitoring.baby_moments.observers

import android.view.View
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ext.toSnapshotInfo
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BabyMomentType
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BabyMomentsViewModel

class BabyMomentClickListener(
    private val momentsViewModel: BabyMomentsViewModel,
    private val babyMoment: DomainEntity.BabyMoment,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Local moments are published on openLocalBabyMomentEvent as snapshot info tagged with the
        // camera name; every other type starts a video request instead.
        if (babyMoment.baseInfo.type == BabyMomentType.LOCAL.type)
            momentsViewModel.openLocalBabyMomentEvent.value =
                babyMoment.toSnapshotInfo(momentsViewModel.cameraInfo.cameraName)
        else momentsViewModel.openBabyMomentVideo(babyMoment)
    }
}
