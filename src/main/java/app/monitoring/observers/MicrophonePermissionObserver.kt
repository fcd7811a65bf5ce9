/*
 * Starts audio capture when record-audio permission is held; otherwise flags a flow navigation on
 * the view model and opens the microphone permission screen.
 */
package app.monitoring.observers

import android.content.Intent
import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainActivity
import com.dratano.babymonitor.ui.camera_setup.permissions.MicrophonePermissionActivity
import com.dratano.babymonitor.utils.isRecordAudioGranted

class MicrophonePermissionObserver(private val activity: BabyMonitoringMainActivity) : Observer<Unit> {
    override fun onChanged(value: Unit) {

        val recordAudioGranted = isRecordAudioGranted(activity)
        if (recordAudioGranted) {
            activity.viewModel.startAudioCapturing()
        } else {
            // Called before the permission activity starts, so the view model state is set before
            // this activity leaves the foreground.
            activity.viewModel.onFlowInternalNavigationEvent()

            val intent = Intent(activity, MicrophonePermissionActivity::class.java)
            // A negative request code means no result is delivered back, so this acts like a plain
            // startActivity.
            activity.startActivityForResult(intent, -1, null)
        }


    }
}
