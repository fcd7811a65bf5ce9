/*
 * Shows the prepare-monitor step of camera setup and passes the optional camera product number
 * from its launching intent on to the QR-scan step. The layout binds to UiHandler, whose getters
 * supply the title, header image, description and step number. Its click handlers drive
 * navigation: Yes moves forward, while No and Help both open the help content for this screen.
 */
package com.dratano.babymonitor.ui.camera_setup.what_you_need

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivityPairingTheMonitorBinding
import com.dratano.babymonitor.ui.camera_setup.BaseCameraSetupActivity
import com.dratano.babymonitor.ui.camera_setup.what_you_need.scan_qr.CameraScanQrCodeActivity

class CameraPairingActivity : BaseCameraSetupActivity<ActivityPairingTheMonitorBinding>() {
    override var category = "camera-setup"

    override var screenName = "prepareMonitor"

    override fun getAnalyticsScreenName(): String = "prepare-monitor"

    /**
     * Read once, on first use; null when the intent carries no extra under this key.
     */
    private val cameraProductNo: String? by lazy {
        intent.extras?.getString("CAMERA_PRODUCT_NO", null)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.handler = UiHandler()
    }

    override fun getLayoutRes() = R.layout.activity_pairing_the_monitor


    inner class UiHandler : CameraSetupUiHandler {
        override val title get() = R.string.prepare_monitor_view_title

        override val headerImageDrawable get() = R.drawable.gif_qr_code_providing

        override val descriptionText get() = R.string.prepare_monitor_requirement

        override val numberOfStep get() = 6

        override fun onExitClick() {
            exitClick()
        }

        override fun onHelpClick() {
            helpClick(
                getString(R.string.prepare_monitor_view_title),
                "camera_setup_pair_monitor_tip",
                "camera_setup_pair_monitor_help_link"
            )
        }

        override fun onYesClick() {
            CameraScanQrCodeActivity.launch(this@CameraPairingActivity, cameraProductNo)
            // Finishing removes this step from the back stack, so Back from the scan screen skips
            // it.
            finish()
        }

        override fun onNoClick() {
            // No has no separate path; it shows the same help as the help button.
            onHelpClick()
        }
    }

    companion object {
        fun launch(context: Context, cameraProductNo: String?) {
            val intent = Intent(context, CameraPairingActivity::class.java)
            // Uses the same key that cameraProductNo reads; a null number is still put and reads
            // back as null.
            intent.putExtra("CAMERA_PRODUCT_NO", cameraProductNo)
            context.startActivity(intent, null)
        }
    }
}
