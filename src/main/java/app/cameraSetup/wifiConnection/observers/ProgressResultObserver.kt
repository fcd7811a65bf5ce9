/*
 * Observer that feeds each result to the activity's progress-aware parser; success opens the
 * pairing screen for the camera's product number.
 */
package app.cameraSetup.wifiConnection.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.camera_setup.what_you_need.wifi_connection.WiFiConnectionActivity

class ProgressResultObserver(
        val activity: WiFiConnectionActivity
) : Observer<ResultWrapper<Unit>> {
    override fun onChanged(it: ResultWrapper<Unit>) {
        // Failure and error share DeprovisionFailHandler and are told apart by its first argument:
        // 0 for failure, 1 for error.
        activity.parseResultWithProgress<Unit>(
                it,
                success = { activity.toPairingScreen(activity.cameraProductNo) },
                failure = DeprovisionFailHandler(0, this),
                error = DeprovisionFailHandler(1, this)
        )
    }

}
