/*
 * Holds the background audio switch for one camera and turns user actions into one-shot events.
 * The switch starts from the stored preference. Each toggle is compared with that stored value to
 * decide whether saving is enabled. Saving logs the switch value, writes it back and then fires
 * the save event.
 */
package com.dratano.babymonitor.ui.camera_settings.background_audio

import androidx.databinding.ObservableField
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.ui.camera_settings.BaseCameraResponseLogger
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsBuilder
import com.dratano.babymonitor.utils.SingleLiveEvent

class CameraBackgroundAudioViewModel(
        val preference: SharedPreferenceManager,
        logger: Logger) : BaseCameraResponseLogger(logger) {

    override val message = "Change background audio settings"
    val cameraSwitch = ObservableField<Boolean>()
    val onBackClickEvent = SingleLiveEvent<Unit>()
    val onSaveClickEvent = SingleLiveEvent<Unit>()
    val isValidChanges = SingleLiveEvent<Boolean>()
    val onCheckedChangeEvent = SingleLiveEvent<Boolean>()

    fun initCamera(cameraSerialNo: String) {
        cameraSwitch.set(preference.isCameraBackgroundAudioEnabled(cameraSerialNo))
    }

    fun onBackClick() {
        onBackClickEvent.call()
    }

    fun onSaveClick(cameraSerialNo: String) {
        // An unset switch counts as enabled, so saving before initCamera has set it stores true.
        val isChecked = cameraSwitch.get() ?: true
        logSuccess(CameraSettingsBuilder.LogCameraSettings.getBackgroundAudioLog(cameraSerialNo, isChecked))
        preference.setCameraBackgroundAudioEnabled(cameraSerialNo, isChecked)
        onSaveClickEvent.call()
    }

    fun onVolumeStateChange(cameraSerialNo: String, isChecked: Boolean) {
        // Compares with the saved preference, not the previous switch state, so switching off and
        // back on disables saving again.
        isValidChanges.value = preference.isCameraBackgroundAudioEnabled(cameraSerialNo) != isChecked
        onCheckedChangeEvent.value = isChecked
    }
}
