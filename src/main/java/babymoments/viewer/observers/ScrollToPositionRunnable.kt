/*
 * Scrolls the fragment's recycler view to the position captured at construction each time it is
 * run.
 */
package babymoments.viewer.observers

import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.BabyMomentsViewerFragment

class ScrollToPositionRunnable(private val position: Int, private val fragment: BabyMomentsViewerFragment) : Runnable {

    override fun run() {
        fragment.binding.recyclerView.scrollToPosition(position)
    }

}
