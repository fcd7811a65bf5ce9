package app.cameraSetup.wifiConnection.observers

import app.di.resolver.postFailure
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.camera_setup.what_you_need.wifi_connection.WiFiConnectionViewModel
import io.reactivex.functions.Consumer

class ProvisionErrorConsumer(
        private val viewModel: WiFiConnectionViewModel
) : Consumer<Throwable> {
    /**
     * Errors are posted as a failure to cameraProvisionEvent, the event ProvisionStatusConsumer
     * also posts to.
     */
    override fun accept(it: Throwable?) {
        postFailure(it, "it", ResultWrapper.Companion, it, viewModel.cameraProvisionEvent)
    }
}
