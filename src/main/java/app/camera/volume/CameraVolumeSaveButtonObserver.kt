package app.camera.volume

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_settings.camera_volume.CameraTalkVolumeActivity

/**
 * Keeps the save button's enabled state in step with whether the pending changes are valid.
 */
class CameraVolumeSaveButtonObserver(private val activity: CameraTalkVolumeActivity) : Observer<Boolean> {
    override fun onChanged(isValidChanges: Boolean) {
        // Enable save button only when there are valid changes
        activity.binding.saveButton.isEnabled = isValidChanges
    }
}
