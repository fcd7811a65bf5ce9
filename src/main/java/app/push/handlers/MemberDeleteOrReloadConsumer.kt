/*
 * Acts on a Boolean result for one camera serial number through the member notifications handler.
 */
package app.push.handlers

import com.dratano.babymonitor.push_notifications.handlers.MemberNotificationsHandler
import io.reactivex.functions.Consumer

class MemberDeleteOrReloadConsumer(
    val handler: MemberNotificationsHandler,
    val serialNo: String
) : Consumer<Boolean?> {
    override fun accept(under: Boolean?) {
        // true deletes the camera with this serial locally, false reloads the members, and null
        // does nothing.
        if (under == true) handler.deleteCameraLocally(serialNo) else if (under == false) handler.reloadMembers()
    }
}
