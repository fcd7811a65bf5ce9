/*
 * Handles a failed firmware-update report by printing the stack trace and then still showing a
 * notification titled with the app name and carrying the parent's firmware version.
 */
package app.push.handlers

import com.dratano.babymonitor.utils.notification.showNotification
import com.cydenia.p2plib.R
import io.reactivex.functions.Consumer

class FirmwareNotifyErrorConsumer(val parent: FirmwareUpdateLambda) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
        showNotification(
            parent.handler.context, parent.handler.context.getString(R.string.app_name),
            parent.firmwareVersion
        )
    }
}
