/*
 * Adapts a CameraVideoQualityViewModel and a branch id into a one-argument callback that reports
 * the result of a video-quality change through the view model's event.
 */
package app.ui.quality

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.camera_settings.video_quality.CameraVideoQualityViewModel

/**
 * Id 0 posts success and id 1 posts the response message as an error, both to
 * cameraVideoQualityChangeEvent.
 */
class VideoQualityChangeResultHandler(
  val branch: Int,
  val viewModel: CameraVideoQualityViewModel
) : Function1<DomainEntity.ResponseMessage, Unit>  {
  override operator fun invoke(p1: DomainEntity.ResponseMessage): Unit {
    when (this.branch) {
      0 -> this.viewModel.cameraVideoQualityChangeEvent.setValue(ResultWrapper.success(Unit))
      // The error's data is Unit, as in the success case; id 0 never reads p1.
      1 -> this.viewModel.cameraVideoQualityChangeEvent.setValue(ResultWrapper.error(p1.message, Unit))
      else -> throw NullPointerException()
    }
    return Unit
  }
}
