/*
 * Passes each ResultWrapper to the fragment's parseResultWithProgress and, on success, navigates
 * back one screen through the main view model.
 */
package ui.baby_monitoring.baby_moments.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BaseBabyMomentFragment

class ResultWithProgressObserver<T>(private val momentsFragment: BaseBabyMomentFragment) :
    Observer<T> {

    override fun onChanged(data: T) {
        // The cast requires the observed value to be a ResultWrapper.
        val result = (data as ResultWrapper<*>)
        momentsFragment.parseResultWithProgress(result, success = {
            momentsFragment.mainViewModel.toPreviousScreen()
        })
    }

}
