/*
 * Reacts to a requested video download by checking write-storage permission. When permission is
 * granted, it hands the moment info straight to the fragment's share-or-download routine.
 * Otherwise it launches the photo library permission screen for a result, keyed by the
 * write-storage request code.
 */
package babymoments.viewer.observers

import android.content.Intent
import androidx.lifecycle.Observer
import com.dratano.babymonitor.enums.RequestCode
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.BabyMomentInfo
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.BabyMomentsViewerFragment
import com.dratano.babymonitor.ui.camera_setup.permissions.PhotoLibraryPermissionActivity
import com.dratano.babymonitor.utils.isWriteExternalStorageGranted

class DownloadPermissionObserver(private val fragment: BabyMomentsViewerFragment) : Observer<BabyMomentInfo> {

    override fun onChanged(info: BabyMomentInfo?) {
        // Nothing happens while the fragment has no context, so an emission arriving after
        // detachment is dropped.
        fragment.context?.run {
            if (isWriteExternalStorageGranted(this)) {
                // The info is asserted non-null here, so a null emission throws only on this
                // granted path.
                fragment.shareOrDownloadVideo(info!!)
            } else {
                val requestCode = RequestCode.WRITE_EXTERNAL_STORAGE.requestCode
                val intent = Intent(fragment.context!!, PhotoLibraryPermissionActivity::class.java)
                // The answer arrives in the fragment's activity result handling under this request
                // code, and this observer does not retry the download itself.
                fragment.startActivityForResult(intent, requestCode, null)
            }
        }
    }
}
