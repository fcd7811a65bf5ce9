/*
 * Keeps the sensitivity list on screen in step with the view model by giving every observed list
 * of items to the adapter to insert or update.
 */
package app.ui.apusettings.sensitivity

import com.dratano.babymonitor.ui.camera_settings.camera_notification.ItemSensitivityModel
import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.apu_settings.sensitivity.BaseApuSensitivityActivity

internal class SensitivityItemsObserver(private val activity: BaseApuSensitivityActivity) :
    Observer<List<ItemSensitivityModel>> {

    override fun onChanged(t: List<ItemSensitivityModel>) {
        activity.sensitivityAdapter.insertOrUpdate(t)
    }
}
