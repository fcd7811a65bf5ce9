/*
 * Saves an emitted snapshot bitmap through the activity when external storage write permission is
 * held. Without it, the view model is told of a flow navigation and PhotoLibraryPermissionActivity
 * is launched for a result under the WRITE_EXTERNAL_STORAGE request code.
 */
package app.monitoring.observers

import android.content.Intent
import android.graphics.Bitmap
import androidx.lifecycle.Observer
import com.dratano.babymonitor.enums.RequestCode
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainActivity
import com.dratano.babymonitor.ui.camera_setup.permissions.PhotoLibraryPermissionActivity
import com.dratano.babymonitor.utils.isWriteExternalStorageGranted

class SnapshotSaveObserver(private val activity: BabyMonitoringMainActivity) : Observer<Bitmap> {
    override fun onChanged(bitmap: Bitmap) {

        val writeExternalStorageGranted = isWriteExternalStorageGranted(activity)
        if (writeExternalStorageGranted){
            activity.saveSnapshot(bitmap)
        }else{
            //when external storage permission is not granted then we need to set the current
            //state and ask for the permission first
            activity.viewModel.onFlowInternalNavigationEvent()
            // The activity's result handling must match this request code to recognise the
            // permission flow; this observer does not keep the bitmap when permission is missing.
            val requestCode = RequestCode.WRITE_EXTERNAL_STORAGE.requestCode
            val intent = Intent(activity, PhotoLibraryPermissionActivity::class.java)
            activity.startActivityForResult(intent, requestCode, null)
        }

    }
}
