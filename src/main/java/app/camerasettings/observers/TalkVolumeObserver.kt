/*
 * Opens the talk volume screen for the camera serial carried by each value; a null or non-String
 * value makes the cast throw.
 */
package app.camerasettings.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsActivity
import com.dratano.babymonitor.ui.camera_settings.camera_volume.CameraTalkVolumeActivity

/**
 * Talk volume observer
 */
class TalkVolumeObserver<T>(val activity: CameraSettingsActivity) : Observer<T> {

    override fun onChanged(t: T) {
        val cameraSerial = t as String
        CameraTalkVolumeActivity.launch(activity, cameraSerial)
    }

}
