/*
 * Shows the monitor-powering-on step of camera setup in the shared what-you-need layout, with a
 * UiHandler bound to it for text, image and buttons. The camera product number comes in as an
 * intent extra and is handed unchanged to whichever screen comes next. A yes answer first needs
 * fine location permission, then a Wi-Fi connection, before it moves on to the Wi-Fi connection
 * screen; a no answer opens this step's help content.
 */
package com.dratano.babymonitor.ui.camera_setup.what_you_need

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ContentWhatYouNeedBinding
import com.dratano.babymonitor.ext.isConnectedToWiFi
import com.dratano.babymonitor.ext.showWiFiFrequencyInvalidDialog
import com.dratano.babymonitor.ui.camera_setup.BaseCameraSetupActivity
import com.dratano.babymonitor.ui.camera_setup.permissions.LocationPermissionActivity
import com.dratano.babymonitor.ui.camera_setup.what_you_need.wifi_connection.WiFiConnectionActivity
import com.dratano.babymonitor.utils.isFineLocationGranted

class CameraPoweringOnActivity : BaseCameraSetupActivity<ContentWhatYouNeedBinding>() {

    /**
     * Read lazily from the launching intent; it is null when no product number was passed, and is
     * forwarded as it is.
     */
    private val cameraProductNo by lazy {
        intent.extras?.getString("CAMERA_PRODUCT_NO", null)
    }

    override fun getAnalyticsScreenName() = "monitor-powering-on"

    override var screenName = "plugInMonitor"

    override var category = "camera-setup"

    companion object {
        /**
         * The product number may be null; it is stored under the same CAMERA_PRODUCT_NO key that
         * cameraProductNo reads back.
         */
        fun launch(context: Context, cameraProductNo: String?) {
            Intent(context, CameraPoweringOnActivity::class.java)
                .putExtra("CAMERA_PRODUCT_NO", cameraProductNo)
                .let { context.startActivity(it, null) }
        }
    }

    override fun getLayoutRes(): Int = R.layout.content_what_you_need

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.handler = UiHandler()
    }

    inner class UiHandler : CameraSetupUiHandler {

        override val title: Int get() = R.string.monitor_powering_on_view_title
        override val headerImageDrawable: Int get() = R.drawable.img_pairing_the_monitor
        override val descriptionText: Int get() = R.string.monitor_powering_on_requirement
        override val numberOfStep = 4

        override fun onNoClick() {
            onHelpClick()
        }

        override fun onYesClick() {
            // Permission is checked before Wi-Fi, so without location permission the user goes to
            // the permission screen and this one closes even when Wi-Fi is fine.
            if (!isFineLocationGranted(this@CameraPoweringOnActivity)) {
                LocationPermissionActivity.launch(this@CameraPoweringOnActivity, cameraProductNo)
                finish()
                return
            }

            // Without Wi-Fi the activity stays open and only shows the dialog, so the user can
            // retry after connecting.
            if (!isConnectedToWiFi()) {
                showWiFiFrequencyInvalidDialog()
                return
            }

            WiFiConnectionActivity.launch(this@CameraPoweringOnActivity, cameraProductNo)
            finish()
        }

        override fun onHelpClick() {
            helpClick(
                getString(R.string.monitor_powering_on_view_title),
                "camera_setup_monitor_powering_on_tip",
                "camera_setup_monitor_powering_on_help_link"
            )
        }

        override fun onExitClick() {
            exitClick()
        }
    }
}
