/*
 * Copies each emitted time string into the fragment's time text view, and a null emission clears
 * the text.
 */
package babymoments.viewer.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.BabyMomentsViewerFragment

class TimeTextObserver(private val fragment: BabyMomentsViewerFragment) : Observer<String> {
    override fun onChanged(s: String?) {
        fragment.binding.timeText.text = s
    }
}
