/*
 * Serves as an error callback that wraps any thrown error in a failure result and stores it in the
 * volume change event.
 */
package app.camera.volume

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.camera_settings.camera_volume.CameraTalkVolumeViewModel

class CameraVolumeErrorLambda(private val viewModel: CameraTalkVolumeViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.cameraVolumeChangeEvent.value = ResultWrapper.failure(e)
    }
}
