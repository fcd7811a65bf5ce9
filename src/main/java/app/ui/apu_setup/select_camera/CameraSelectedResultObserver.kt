/*
 * Returns the chosen camera product number to the caller as the CAMERA_PRODUCT_NO extra with
 * RESULT_OK and finishes the activity; a null value is still sent as RESULT_OK with a null extra.
 */
package app.ui.apu_setup.select_camera

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.apu_setup.select_camera.SelectCameraActivity

class CameraSelectedResultObserver(private val activity: SelectCameraActivity) : Observer<String?> {
    override fun onChanged(value: String?) {

        val resultIntent = Intent().apply {
            putExtra("CAMERA_PRODUCT_NO", value)
        }

        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }
}
