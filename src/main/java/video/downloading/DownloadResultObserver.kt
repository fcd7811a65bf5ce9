/*
 * Delivers a finished download to the dialog's target fragment as an OK result whose intent
 * carries the local video path, then closes the dialog.
 */
package video.downloading

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.downloading.BabyMomentDownloadingDialog

class DownloadResultObserver(private val dialog: BabyMomentDownloadingDialog) : Observer<String> {

    override fun onChanged(s: String?) {
        // With no target fragment the result is dropped, but the dialog is still dismissed.
        dialog.targetFragment?.let { target ->
            val requestCode = dialog.targetRequestCode
            val data = Intent().apply {
                putExtra("EXTRA_LOCAL_VIDEO_PATH", s)
            }

            target.onActivityResult(requestCode, Activity.RESULT_OK, data)
        }

        dialog.dismiss()
    }

}
