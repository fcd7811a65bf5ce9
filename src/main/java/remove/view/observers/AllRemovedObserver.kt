/*
 * Reacts to each Unit event by switching the remove view to its closed state, then reporting that
 * all were removed.
 */
package remove.view.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.remove_view.RemoveBabyMomentsView

class AllRemovedObserver(private val view: RemoveBabyMomentsView) : Observer<Unit> {

    override fun onChanged(t: Unit?) {
        view.toClosedState()
        view.listener?.onAllRemoved()
    }

}
