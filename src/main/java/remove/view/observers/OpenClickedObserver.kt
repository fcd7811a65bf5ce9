/*
 * Returns the view to its open layout: go-back and confirm are hidden with makeGone, remove-all is
 * shown again, then the listener hears of the open click.
 */
package remove.view.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.makeGone
import com.dratano.babymonitor.ext.makeVisible
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.remove_view.RemoveBabyMomentsView

class OpenClickedObserver(private val view: RemoveBabyMomentsView) : Observer<Unit> {

    override fun onChanged(t: Unit?) {
        view.binding.goBack.makeGone()
        view.binding.confirm.makeGone()
        view.binding.removeAllMoments.makeVisible()
        view.listener?.onOpenClicked()
    }

}
