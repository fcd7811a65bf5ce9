/*
 * Passes each video result to the loading state handling. On success with data, it enables sharing
 * only when a video URL exists and shows the video in the fragment.
 */
package babymoments.viewer.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.BabyMomentInfo
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.BabyMomentsViewerFragment

class VideoResultObserver(private val fragment: BabyMomentsViewerFragment) : Observer<ResultWrapper<BabyMomentInfo>> {

    override fun onChanged(result: ResultWrapper<BabyMomentInfo>?) {
        // Every result goes to processLoading before the success check, whatever its status.
        fragment.monitoringViewModel.processLoading(result!!)

        if (result.status == ResultWrapper.Status.SUCCESS && result.data != null) {
            fragment.binding.shareButton.isEnabled = result.data!!.videoUrl.isNotEmpty()
            fragment.showVideo(result.data!!)
        }
    }
}
