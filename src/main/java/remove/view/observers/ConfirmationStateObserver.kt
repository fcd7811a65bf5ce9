/*
 * Switches the remove view into confirmation mode: go-back and confirm buttons appear, the
 * remove-all button is hidden, then the listener is told.
 */
package remove.view.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.makeInvisible
import com.dratano.babymonitor.ext.makeVisible
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.remove_view.RemoveBabyMomentsView

class ConfirmationStateObserver(private val view: RemoveBabyMomentsView) : Observer<Unit> {

    override fun onChanged(t: Unit?) {
        view.binding.goBack.makeVisible()
        view.binding.confirm.makeVisible()
        view.binding.removeAllMoments.makeInvisible()
        view.listener?.onConfirmationState()
    }

}
