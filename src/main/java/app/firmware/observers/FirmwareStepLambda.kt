/*
 * Passes each successful firmware state, including null, to the activity owned by the given result
 * observer.
 */
package app.firmware.observers

import com.dratano.babymonitor.enums.FirmwareState

class FirmwareStepLambda(private val observer: FirmwareResultObserver) : (FirmwareState?) -> Unit {
    override fun invoke(state: FirmwareState?) {
        observer.activity.changeFirmwareStep(state = state)
    }
}
