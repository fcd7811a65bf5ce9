package selrinia.viewer.observers

import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.SelriNiaViewerFragment

/**
 * Scrolls the list to a fixed position when run, which allows it to be posted for later.
 */
class ScrollToPositionRunnable(private val position: Int, private val fragment: SelriNiaViewerFragment) : Runnable {

    override fun run() {
        fragment.binding.recyclerView.scrollToPosition(position)
    }

}
