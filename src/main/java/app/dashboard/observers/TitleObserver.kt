/*
 * Shows each emitted string in the dashboard's title text view; a null value is passed to the view
 * unchanged.
 */
package app.dashboard.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.dashboard.DashboardActivity

class TitleObserver(private val activity: DashboardActivity) : Observer<String> {

    override fun onChanged(o: String?) {
        activity.binding.titleText.text = o
    }

}
