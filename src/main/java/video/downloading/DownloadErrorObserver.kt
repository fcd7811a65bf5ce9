/*
 * Logs a download error message, reports a cancelled result with no data to the dialog's target
 * fragment, then closes the dialog.
 */
package video.downloading

import android.app.Activity
import android.util.Log
import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.downloading.BabyMomentDownloadingDialog

class DownloadErrorObserver(private val dialog: BabyMomentDownloadingDialog) : Observer<String> {

    override fun onChanged(s: String?) {
        Log.e(BabyMomentDownloadingDialog.TAG, "Error occurred: $s")

        // Skipped when no target fragment is set; the dialog is still dismissed.
        dialog.targetFragment?.onActivityResult(
            dialog.targetRequestCode,
            Activity.RESULT_CANCELED,
            null
        )
        dialog.dismiss()
    }

}
