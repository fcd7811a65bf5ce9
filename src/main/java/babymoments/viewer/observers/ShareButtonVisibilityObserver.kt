/*
 * Passes each emitted admin flag to the share button's setInvisible extension, so the button's
 * visibility follows admin status.
 */
package babymoments.viewer.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.setInvisible
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.BabyMomentsViewerFragment

class ShareButtonVisibilityObserver(private val fragment: BabyMomentsViewerFragment) : Observer<Boolean> {

    override fun onChanged(isAdmin: Boolean?) {
        fragment.binding.shareButton.setInvisible(isAdmin!!)
    }
}
