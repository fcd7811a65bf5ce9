/*
 * Opens the video quality screen for the camera serial carried by each observed value; a null or
 * non-String value makes the cast throw.
 */
package app.camerasettings.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsActivity
import com.dratano.babymonitor.ui.camera_settings.video_quality.CameraVideoQualityActivity

/**
 * Video quality observer
 */
class VideoQualityObserver<T>(val activity: CameraSettingsActivity) : Observer<T> {

    override fun onChanged(t: T) {
        val cameraSerial = t as String
        CameraVideoQualityActivity.launch(activity, cameraSerial)
    }

}
