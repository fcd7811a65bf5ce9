package app.camera.notification

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_settings.camera_notification.CameraNotificationActivity

class CameraNotificationListObserver(private val activity: CameraNotificationActivity) : Observer<List<Any?>> {
    /**
     * The whole list is handed over on every emission, and its elements may be null.
     */
    override fun onChanged(value: List<Any?>) {
        activity.sensitivityAdapter.insertOrUpdate(value)
    }
}
