package app.ui.apusettings.sensitivity

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.apu_settings.sensitivity.BaseApuSensitivityActivity

internal class SensitivityItemsObserver(private val activity: BaseApuSensitivityActivity) :
    Observer<List<Any>> {

    /**
     * Uses insertOrUpdate rather than submitList; the list parameter is non-null.
     */
    override fun onChanged(t: List<Any>) {
        activity.sensitivityAdapter.insertOrUpdate(t)
    }
}
