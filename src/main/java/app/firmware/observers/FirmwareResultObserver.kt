/*
 * Routes each firmware result through the activity's parseResultWithProgress: success advances the
 * firmware step, while error and failure both go to FirmwareUpdateStopHandler, told apart by its
 * first argument.
 */
package app.firmware.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.enums.FirmwareState
import com.dratano.babymonitor.ui.firmware.update.BaseFirmwareUpdateActivity

/**
 * activity is public so the helpers handed this observer, such as FirmwareStepLambda, can reach
 * the activity.
 */
class FirmwareResultObserver(val activity: BaseFirmwareUpdateActivity) : Observer<ResultWrapper<FirmwareState?>> {
    override fun onChanged(result: ResultWrapper<FirmwareState?>) {
        activity.parseResultWithProgress(
                it = result,
                success = FirmwareStepLambda(this),
                error = FirmwareUpdateStopHandler(0, this),
                failure = FirmwareUpdateStopHandler(1, this),
                showProgress = false
        )
    }
}
