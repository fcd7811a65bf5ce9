/*
 * Takes the paired property and camera and stores the camera on the view model. It derives motion
 * detection and video resolution, then sets up the models, settings and switch, and attaches field
 * listeners last.
 */
package app.ui.advancedsettings.bindings

import com.dratano.babymonitor.domain.model.DeviceEntity.DeviceCamera
import com.dratano.babymonitor.domain.model.DomainEntity.DeviceProperty
import com.dratano.babymonitor.ext.convertToIntValue
import com.dratano.babymonitor.ext.devices.getOrDefault
import com.dratano.babymonitor.ui.advance_settings.AdvancedSettingsViewModel
import io.reactivex.functions.Consumer

class SettingsLoadConsumer(
    val viewModel: AdvancedSettingsViewModel,
    val deviceId: String
) : Consumer<Pair<DeviceProperty, DeviceCamera>> {

    override fun accept(pair: Pair<DeviceProperty, DeviceCamera>) {
        viewModel.camera = pair.second

        // The motion-detection setting is the property's value converted to an int.
        val motionDetection = pair.first.property.value.convertToIntValue()

        // The safe-call chain passes null to getOrDefault when any level of the camera's user
        // settings is missing.
        val videoResolution = pair.second.productUserSettings
            ?.tekBaseSettings
            ?.baseSettings
            ?.deviceVideoResolution
            .getOrDefault()

        viewModel.initAdvancedSettingsModels(deviceId, motionDetection, videoResolution)
        viewModel.initSettings(deviceId, motionDetection, videoResolution)

        viewModel.settingsSwitch.set(viewModel.sharedPreferences.isAdvancedSettingsEnabled(deviceId))

        // Called after the settings and the switch have their initial values, so those earlier set
        // calls happen before any listener added here exists.
        viewModel.addObservableFieldListener()
    }

}
