/*
 * Serves as an error callback that wraps any thrown error in a failure result and stores it in the
 * night vision event.
 */
package app.camera.nightvision

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.camera_settings.night_vision.CameraNightVisionViewModel

class CameraNightVisionErrorLambda(private val viewModel: CameraNightVisionViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // The failure is then shown by whatever observes this event, not by this lambda.
        viewModel.cameraNightVisionEvent.value = ResultWrapper.failure(e)
    }
}
