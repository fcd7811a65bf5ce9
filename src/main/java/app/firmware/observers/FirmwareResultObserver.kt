package app.firmware.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.firmware.update.BaseFirmwareUpdateActivity
import unnamed.FirmwareUpdateStopHandler

class FirmwareResultObserver(val activity: BaseFirmwareUpdateActivity) : Observer<ResultWrapper> {
    override fun onChanged(result: ResultWrapper) {
        // Success moves to the reported firmware step; progress stays hidden, and timeout and
        // no-internet each get their own stop handler.
        activity.parseResultWithProgress(
                result = result,
                successCallback = FirmwareStepLambda(this),
                timeoutMessageStopper = FirmwareUpdateStopHandler(0, this),
                noInternetStopper = FirmwareUpdateStopHandler(1, this),
                showProgress = false
        )
    }
}
