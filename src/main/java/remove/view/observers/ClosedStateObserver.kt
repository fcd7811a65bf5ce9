/*
 * Puts the remove view into its closed state first, then reports a close click to its listener
 * when one is set.
 */
package remove.view.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.remove_view.RemoveBabyMomentsView

class ClosedStateObserver(private val view: RemoveBabyMomentsView) : Observer<Unit> {

    override fun onChanged(t: Unit?) {
        view.toClosedState()
        view.listener?.onCloseClicked()
    }

}
