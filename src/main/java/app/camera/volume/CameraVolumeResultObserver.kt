/*
 * Hands each observed unit result to the activity's parseResultWithProgress, along with a callback
 * that finishes the activity.
 */
package app.camera.volume

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.ui.camera_settings.camera_volume.CameraTalkVolumeActivity

class CameraVolumeResultObserver(private val activity: CameraTalkVolumeActivity) : Observer<ResultWrapper<Unit>> {
    override fun onChanged(value: ResultWrapper<Unit>) {
        // Whether and when finish runs is decided inside parseResultWithProgress.
        activity.parseResultWithProgress(value, {
            activity.finish()
        })
    }
}
