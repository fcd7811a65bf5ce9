/*
 * Sets the title text's start drawable to the black icon of the emitted moment type. The zero ids
 * clear the top, end and bottom drawables.
 */
package babymoments.viewer.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.BabyMomentBaseInfo
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.BabyMomentsViewerFragment

class TitleIconObserver(private val fragment: BabyMomentsViewerFragment) : Observer<BabyMomentBaseInfo> {

    override fun onChanged(info: BabyMomentBaseInfo?) {
        fragment.binding.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(info!!.type.iconBlack, 0, 0, 0)
    }
}
