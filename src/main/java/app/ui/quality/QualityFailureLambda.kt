/*
 * Wraps the given Throwable in ResultWrapper.failure and sets it as the view model's camera video
 * quality change event value.
 */
package app.ui.quality

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.camera_settings.video_quality.CameraVideoQualityViewModel

class QualityFailureLambda(@JvmField val viewModel: CameraVideoQualityViewModel) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        viewModel.cameraVideoQualityChangeEvent.value = ResultWrapper.failure(it)
    }
}
