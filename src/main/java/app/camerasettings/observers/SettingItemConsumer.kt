/*
 * Publishes each received list of setting items on the view model's item-ready event.
 */
package app.camerasettings.observers

import com.dratano.babymonitor.ui.camera_settings.CameraSettingsViewModel
import io.reactivex.functions.Consumer

class SettingItemConsumer<T>(val model: CameraSettingsViewModel) : Consumer<T> {

    override fun accept(t: T) {
        val items = t as List<Nothing>
        model.settingItemReadyEvent.value = items
    }

}
