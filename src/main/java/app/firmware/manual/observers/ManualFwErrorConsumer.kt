/*
 * Turns any stream error into a failed firmware status on the view model, so observers of that
 * status see FAILED rather than the exception.
 */
package app.firmware.manual.observers

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.enums.FirmwareState
import com.dratano.babymonitor.ui.firmware.update.manual.ManualFirmwareUpdateViewModel
import io.reactivex.functions.Consumer

class ManualFwErrorConsumer(
        private val viewModel: ManualFirmwareUpdateViewModel
) : Consumer<Throwable> {

    override fun accept(t: Throwable?) {
        // The throwable is dropped, and the error message is always empty.
        viewModel.firmwareStatusEvent.value = ResultWrapper.error("", FirmwareState.FAILED)
    }

}
