/*
 * Forwards any stream error into the view model's loading event as a failure result carrying that
 * same Throwable.
 */
package app.camerasettings.observers

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsViewModel
import io.reactivex.functions.Consumer

class LoadingErrorConsumer(
        private val viewModel: CameraSettingsViewModel
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        viewModel.loadingEvent.value = ResultWrapper.failure(t)
    }
}
