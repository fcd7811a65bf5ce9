/*
 * Updates the player controls when an optional visibility value arrives, and leaves them untouched
 * while the message overlay is shown.
 */
package live_stream.observers

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamFragment

internal class MessageOverlayVisibilityObserver(
    private val fragment: LiveStreamFragment
) : Observer<Int?> {

    override fun onChanged(visibility: Int?) {
        // The first matching branch wins: a VISIBLE value opens the timeline state; otherwise the
        // controls hide only when both overlays are GONE, so a null or INVISIBLE value with an
        // INVISIBLE overlay changes nothing.
        when {
            (fragment.binding.messageOverlay.visibility == VISIBLE) -> {
                // do not react
            }
            (visibility == VISIBLE) -> {
                fragment.controllersAnimator.toTimelineOpenedState(fragment.binding.stoppedOverlay.visibility == GONE)
            }
            (fragment.binding.messageOverlay.visibility == GONE && fragment.binding.stoppedOverlay.visibility == GONE) -> {
                fragment.controllersAnimator.hideAll()
            }
        }
    }
}
