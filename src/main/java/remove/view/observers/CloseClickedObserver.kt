/*
 * Forwards each Unit event to the view's listener as a close click, leaving the view's state
 * unchanged.
 */
package remove.view.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.remove_view.RemoveBabyMomentsView

class CloseClickedObserver(private val view: RemoveBabyMomentsView) : Observer<Unit> {

    override fun onChanged(t: Unit?) {
        view.listener?.onCloseClicked()
    }

}
