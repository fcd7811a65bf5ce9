/*
 * On any change, tells the main view model to switch to the livestream page and then go back one
 * screen, in that order, ignoring the emitted value.
 */
package ui.baby_monitoring.baby_moments.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BaseBabyMomentFragment

class LivestreamNavigationObserver<T>(private val momentsFragment: BaseBabyMomentFragment) :
    Observer<T> {

    override fun onChanged(t: T) {
        momentsFragment.mainViewModel.moveToLivestreamPage()
        momentsFragment.mainViewModel.toPreviousScreen()
    }
}
