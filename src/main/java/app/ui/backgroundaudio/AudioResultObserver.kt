/*
 * When its Unit event fires, this marks the background audio screen's result as RESULT_OK and then
 * closes the activity.
 */
package app.ui.backgroundaudio

import android.app.Activity
import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.camera_settings.background_audio.CameraBackgroundAudioActivity
import kotlin.Unit

class AudioResultObserver(@JvmField val activity: CameraBackgroundAudioActivity) : Observer<Unit> {

    override fun onChanged(t: Unit) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
