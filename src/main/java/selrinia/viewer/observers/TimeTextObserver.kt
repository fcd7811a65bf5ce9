package selrinia.viewer.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.SelriNiaViewerFragment

class TimeTextObserver(private val fragment: SelriNiaViewerFragment) : Observer<String> {
    override fun onChanged(s: String?) {
        // Shows the time text as given; a null value leaves it empty.
        fragment.binding.timeText.text = s
    }
}
