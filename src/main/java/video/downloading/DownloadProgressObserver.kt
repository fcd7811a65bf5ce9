/*
 * Copies each progress value straight into the dialog's progress bar, with no scaling or clamping
 * done here.
 */
package video.downloading

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.downloading.BabyMomentDownloadingDialog

class DownloadProgressObserver(private val dialog: BabyMomentDownloadingDialog) : Observer<Int> {

    override fun onChanged(progress: Int) {
        dialog.binding.progressBar.progress = progress
    }

}
