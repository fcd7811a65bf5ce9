/*
 * Takes any error and restarts camera observation for the stored id through the view model,
 * without reading the error itself.
 */
package app.ui.quicksettings

import com.dratano.babymonitor.ui.baby_monitoring.quick_settings.QuickSettingsViewModel

/**
 * Repeats the camera observing after an error.
 */
class CameraObserveRetryLambda(private val viewModel: QuickSettingsViewModel, private val id: String) :
    Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        viewModel.observeCameraChanges(id)
    }
}
