/*
 * Opens SelectCameraActivity for a result under the CAMERA_PRODUCT_NO request code; the chosen
 * product number comes back as the CAMERA_PRODUCT_NO extra set by CameraSelectedResultObserver.
 */
package app.ui.apu_setup.intro

import android.content.Intent
import androidx.lifecycle.Observer
import com.dratano.babymonitor.enums.RequestCode
import com.dratano.babymonitor.ui.apu_setup.intro.ApuSetupIntroActivity
import com.dratano.babymonitor.ui.apu_setup.select_camera.SelectCameraActivity

class LaunchSelectCameraObserver(private val activity: ApuSetupIntroActivity) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        val requestCode = RequestCode.CAMERA_PRODUCT_NO.requestCode
        val intent = Intent(activity, SelectCameraActivity::class.java)
        activity.startActivityForResult(intent, requestCode, null)
    }
}
