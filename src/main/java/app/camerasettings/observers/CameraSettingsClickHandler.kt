/*
 * Routes a camera settings click, selected by branch, to the matching view model event; most
 * branches pass the received string straight through.
 */
package app.camerasettings.observers

import com.dratano.babymonitor.ui.camera_settings.CameraSettingsViewModel

class CameraSettingsClickHandler(
  val branch: Int,
  val viewModel: CameraSettingsViewModel
) : Function1<String, Unit>  {
  override operator fun invoke(p1: String): Unit {
    when (this.branch) {
      0 -> this.viewModel.nightVisionClickEvent.setValue(p1)
      1 -> this.viewModel.ledControlClickEvent.setValue(p1)
      // Firmware uses the view model's own camera rather than the string argument.
      2 -> this.viewModel.onFirmwareClicked(this.viewModel.camera)
      3 -> this.viewModel.removeClickEvent.setValue(p1)
      // Add member fires its event with no value, so the string is dropped.
      4 -> this.viewModel.onAddMemberClick.call()
      // Video quality fires only when advanced settings are off for that string; otherwise the
      // click does nothing.
      5 -> if (!this.viewModel.preferenceManager.isAdvancedSettingsEnabled(p1)) this.viewModel.videoQualityClickEvent.setValue(p1)
      6 -> this.viewModel.notificationClickEvent.setValue(p1)
      7 -> this.viewModel.talkVolumeClickEvent.setValue(p1)
      8 -> this.viewModel.backgroundVolumeClickEvent.setValue(p1)
      else -> throw NullPointerException()
    }
    return Unit
  }
}
