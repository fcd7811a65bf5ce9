/*
 * LiveData observer whose Unit events carry no data; each emission toggles all of the fragment's
 * animated controllers.
 */
package live_stream.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamFragment

internal class ControllersToggleObserver(
    private val fragment: LiveStreamFragment
) : Observer<Unit> {

    override fun onChanged(ignore: Unit) {
        fragment.controllersAnimator.toggleAll()
    }
}
