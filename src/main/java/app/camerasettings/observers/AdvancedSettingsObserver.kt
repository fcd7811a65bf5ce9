/*
 * Opens the advanced settings screen for the hosting activity's camera product number whenever the
 * observed value changes, without reading the value itself.
 */
package app.camerasettings.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.advance_settings.AdvancedSettingsActivity
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsActivity

/**
 * Advanced settings observer
 */
class AdvancedSettingsObserver<T>(val activity: CameraSettingsActivity) : Observer<T> {

    override fun onChanged(t: T) {
        AdvancedSettingsActivity.launch(activity, activity.cameraProductNo)
    }

}
