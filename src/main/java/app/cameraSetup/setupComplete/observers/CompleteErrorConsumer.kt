/*
 * On any error, passes true to the view model's setApuEnabled, the same result as when Apus are
 * found missing.
 */
package app.cameraSetup.setupComplete.observers

import com.dratano.babymonitor.ui.camera_setup.complete.CameraSetupCompleteViewModel
import io.reactivex.functions.Consumer

class CompleteErrorConsumer(
    private val model: CameraSetupCompleteViewModel
): Consumer<Throwable> {

    override fun accept(e: Throwable) {
        model.setApuEnabled(true)
    }
}
