/*
 * Opens the background audio screen for a result, passing the camera serial that each observed
 * value carries.
 */
package app.camerasettings.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsActivity
import com.dratano.babymonitor.ui.camera_settings.background_audio.CameraBackgroundAudioActivity

/**
 * Background audio observer
 */
class BackgroundAudioObserver<T>(val activity: CameraSettingsActivity) : Observer<T> {

    override fun onChanged(t: T) {
        // Throws if the value is null or not a String.
        val cameraSerial = t as String
        CameraBackgroundAudioActivity.launchForResult(activity, cameraSerial)
    }

}
