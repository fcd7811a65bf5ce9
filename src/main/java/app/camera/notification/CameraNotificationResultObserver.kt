/*
 * Hands each observed unit result to the activity's parseResultWithProgress, along with a callback
 * that finishes the activity.
 */
package app.camera.notification

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.camera_settings.camera_notification.CameraNotificationActivity

class CameraNotificationResultObserver(private val activity: CameraNotificationActivity) : Observer<ResultWrapper<Unit>> {
    override fun onChanged(value: ResultWrapper<Unit>) {
        // Whether and when the finish callback runs is decided inside parseResultWithProgress.
        activity.parseResultWithProgress(value, {
            activity.finish()
        })
    }
}
