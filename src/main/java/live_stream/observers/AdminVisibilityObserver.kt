/*
 * Reacts to each admin flag from the observed LiveData by passing the same boolean to the snapshot
 * button's setInvisible and the quick settings view's setVisibility.
 */
package live_stream.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ext.setInvisible
import com.dratano.babymonitor.ext.setVisibility
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamFragment

internal class AdminVisibilityObserver(
    private val fragment: LiveStreamFragment
) : Observer<Boolean> {

    override fun onChanged(isAdmin: Boolean) {
        fragment.binding.snapshotButton.setInvisible(isAdmin)
        fragment.binding.quickSettingsView.setVisibility(isAdmin)
    }
}
