/*
 * Closes the downloading dialog whenever the observed Unit event fires, whatever value it carries.
 */
package video.downloading

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.downloading.BabyMomentDownloadingDialog

class DownloadDismissObserver(private val dialog: BabyMomentDownloadingDialog) : Observer<Unit> {

    override fun onChanged(t: Unit?) {
        dialog.dismiss()
    }

}
