/*
 * Turns a talk-volume change response into an event for observers: branch 0 posts success, and
 * branch 1 posts an error.
 */
package app.camera.volume

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.camera_settings.camera_volume.CameraTalkVolumeViewModel

class TalkVolumeChangeResultHandler(
  val branch: Int,
  val viewModel: CameraTalkVolumeViewModel
) : Function1<DomainEntity.ResponseMessage, Unit>  {
  override operator fun invoke(p1: DomainEntity.ResponseMessage): Unit {
    when (this.branch) {
      0 -> this.viewModel.cameraVolumeChangeEvent.setValue(ResultWrapper.success(Unit))
      // The error result carries the response message and null as its second argument; only this
      // branch reads the message.
      1 -> this.viewModel.cameraVolumeChangeEvent.setValue(ResultWrapper.error(p1.message, null))
      else -> throw NullPointerException()
    }
    return Unit
  }
}
