/*
 * Opens the motion sensitivity settings screen: the shared sensitivity base activity does the
 * work, and this subclass only supplies its Koin-injected view model, analytics screen name and
 * title string, while launch starts it with the camera and APU identifiers.
 */
package com.dratano.babymonitor.ui.apu_settings.sensitivity.motion

import android.content.Context
import android.content.Intent
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.apu_settings.sensitivity.BaseApuSensitivityActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ApuMotionSensitivityActivity : BaseApuSensitivityActivity() {
    override val viewModel: ApuMotionSensitivityViewModel by viewModel()

    override fun getAnalyticsScreenName(): String = "apu-settings-motion-sensitivity"

    override val titleId: Int = R.string.apu_settings_motion_sensitivity_view_title

    companion object {
        fun launch(context: Context, cameraSerialNo: String, apuProductNo: String) {
            val intent = Intent(context, ApuMotionSensitivityActivity::class.java)
            // The camera serial number travels under the CAMERA_PRODUCT_NO key, so readers of the
            // intent must use these exact key strings.
            intent.putExtra("CAMERA_PRODUCT_NO", cameraSerialNo)
            intent.putExtra("APU_PRODUCT_NO", apuProductNo)
            context.startActivity(intent, null)
        }
    }
}
