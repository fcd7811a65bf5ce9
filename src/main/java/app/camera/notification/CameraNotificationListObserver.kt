package app.camera.notification

import com.dratano.babymonitor.ui.camera_settings.camera_notification.ItemSensitivityModel
import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_settings.camera_notification.CameraNotificationActivity

class CameraNotificationListObserver(private val activity: CameraNotificationActivity) : Observer<List<ItemSensitivityModel>> {
    /**
     * The whole list is handed over on every emission, as the adapter's items.
     */
    override fun onChanged(value: List<ItemSensitivityModel>) {
        activity.sensitivityAdapter.insertOrUpdate(value)
    }
}
