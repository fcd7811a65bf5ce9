package app.ui.livestream.page

import androidx.lifecycle.Observer

import com.dratano.babymonitor.ext.setInvisible
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.page.LiveStreamPageFragment

/**
 * Whenever the role of user changed we need to update the visibility of the snapshot button
 * according to the user role.
 */
class SnapshotButtonVisibilityObserver(private val fragment: LiveStreamPageFragment) :
    Observer<Boolean> {
    /**
     * The admin flag goes straight to setInvisible, so that extension decides its meaning.
     */
    override fun onChanged(isAdmin: Boolean) {
        fragment.binding.snapshotButton.setInvisible(isAdmin)
    }
}
