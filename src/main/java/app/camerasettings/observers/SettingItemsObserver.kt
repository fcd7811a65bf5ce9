/*
 * Hands each observed list of setting items to the activity's settings adapter through submitList.
 */
package app.camerasettings.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsActivity

/**
 *  Setting items observer
 */
class SettingItemsObserver<T>(val activity: CameraSettingsActivity) : Observer<T> {

    override fun onChanged(t: T) {
        val items = t as List<Nothing>
        activity.settingsAdapter.submitList(items)
    }

}
