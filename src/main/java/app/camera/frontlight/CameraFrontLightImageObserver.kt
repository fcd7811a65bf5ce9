/*
 * Swaps the camera picture on the front light screen to match an observed, nullable light state.
 */
package app.camera.frontlight

import androidx.lifecycle.Observer
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.camera_settings.front_light.CameraFrontLightActivity

class CameraFrontLightImageObserver(private val activity: CameraFrontLightActivity) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // Only true selects the lit picture, so false and null both show the plain camera image.
        activity.binding.cameraImage.setImageDrawable(
            activity.getDrawable(
                if (value == true) R.drawable.img_camera_with_light else R.drawable.img_camera
            )
        )
    }
}
