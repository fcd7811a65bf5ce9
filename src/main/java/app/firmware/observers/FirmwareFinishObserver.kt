/*
 * Closes the firmware update screen through finishWithResult each time the observed Unit event
 * fires.
 */
package app.firmware.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.firmware.update.BaseFirmwareUpdateActivity

class FirmwareFinishObserver(private val activity: BaseFirmwareUpdateActivity) : Observer<Unit> {
    override fun onChanged(o: Unit?) {
        activity.finishWithResult()
    }
}
