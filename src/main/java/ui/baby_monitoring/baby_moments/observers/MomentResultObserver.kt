/*
 * Watches the result of opening a baby moment. It always passes the result to processLoading
 * first, then opens the video when the result succeeded with data. On ERROR or FAILURE it tells
 * the fragment the moment isn't ready.
 */
package ui.baby_monitoring.baby_moments.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BabyMomentsPageFragment
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.BabyMomentInfo

class MomentResultObserver<T>(private val momentsFragment: BabyMomentsPageFragment) : Observer<T> {

    override fun onChanged(data: T) {
        val result = data as ResultWrapper<BabyMomentInfo>
        momentsFragment.mainViewModel.processLoading(result)
        // Any other status, or SUCCESS with null data, leads to nothing beyond processLoading.
        when {
            result.status == ResultWrapper.Status.SUCCESS &&
                    result.data != null -> momentsFragment.mainViewModel.openBabyMomentVideo(result.data)
            result.status == ResultWrapper.Status.ERROR ||
                    result.status == ResultWrapper.Status.FAILURE -> momentsFragment.onBabyMomentNotReady()
        }
    }

}
