/*
 * Submits each new row list to the fragment's adapter, then shows or hides the remove view
 * depending on whether containsBabyMoments finds moments in it.
 */
package ui.baby_monitoring.baby_moments.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BabyMomentsPageFragment

class MomentsListObserver<T>(private val momentsFragment: BabyMomentsPageFragment) : Observer<T> {

    override fun onChanged(data: T) {
        val dataList = (data as List<*>)
        momentsFragment.adapter.submitList(dataList)

        if (momentsFragment.containsBabyMoments(dataList))
            // If listener is null, the remove view is left as it is.
            momentsFragment.listener?.showRemoveView()
        else momentsFragment.listener?.hideRemoveView()
    }

}
