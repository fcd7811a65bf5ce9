/*
 * Copies each emitted date string into the fragment's date text view, and a null emission clears
 * the text.
 */
package babymoments.viewer.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.BabyMomentsViewerFragment

class DateTextObserver(private val fragment: BabyMomentsViewerFragment) : Observer<String> {
    override fun onChanged(s: String?) {
        fragment.binding.dateText.text = s
    }
}
