/*
 * On any change, asks the parent fragment to share the current baby moment, but only when that
 * parent implements SharingManager; otherwise the change has no effect.
 */
package ui.baby_monitoring.baby_moments.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BaseBabyMomentFragment
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.SharingManager

class ShareBabyMomentObserver<T>(private val momentsFragment: BaseBabyMomentFragment) :
    Observer<T> {

    override fun onChanged(t: T) {
        if (momentsFragment.parentFragment is SharingManager)
            (momentsFragment.parentFragment as SharingManager).shareBabyMoment()
    }
}
