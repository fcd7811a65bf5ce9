/*
 * Turns a night-vision response into an event for observers: branch 0 posts a success result, and
 * branch 1 posts an error result.
 */
package app.camera.nightvision

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.camera_settings.night_vision.CameraNightVisionViewModel

class CameraNightVisionResultHandler(
  val branch: Int,
  val viewModel: CameraNightVisionViewModel
) : Function1<DomainEntity.ResponseMessage, Unit>  {
  /**
   * Only branch 1 reads the response's message; branch 0 ignores the argument.
   */
  override operator fun invoke(p1: DomainEntity.ResponseMessage): Unit {
    when (this.branch) {
      0 -> this.viewModel.cameraNightVisionEvent.setValue(ResultWrapper.success(Unit))
      // The error result carries Unit as its second argument, while the talk-volume handler passes
      // null there.
      1 -> this.viewModel.cameraNightVisionEvent.setValue(ResultWrapper.error(p1.message,
          Unit))
      else -> throw NullPointerException()
    }
    return Unit
  }
}
