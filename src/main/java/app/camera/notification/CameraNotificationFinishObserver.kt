/*
 * Closes the camera notification screen each time the observed unit signal fires, whatever the
 * value.
 */
package app.camera.notification

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_settings.camera_notification.CameraNotificationActivity

class CameraNotificationFinishObserver(private val activity: CameraNotificationActivity) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        activity.finish()
    }
}
