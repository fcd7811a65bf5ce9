/*
 * Shows the Wi-Fi router range step of camera setup in the shared what-you-need layout. A yes
 * answer checks that the device is connected to Wi-Fi and only then opens the plug-in screen,
 * passing on the product number from the intent extra and closing this screen. Without Wi-Fi it
 * shows the invalid-frequency dialog and stays put. A no answer opens help with this step's tip
 * and link keys.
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

class CameraWiFiRouterActivity : BaseCameraSetupActivity<ContentWhatYouNeedBinding>() {

    /**
     * Null when no product number was passed in; it is forwarded unchanged to the plug-in screen.
     */
    private val cameraProductNo by lazy {
        intent.extras?.getString("CAMERA_PRODUCT_NO", null)
    }

    override fun getAnalyticsScreenName() = "wi-fi-range"

    override var screenName = "wifiRange"

    override var category = "camera-setup"

    companion object {
        fun launch(context: Context, cameraProductNo: String?) {
            Intent(context, CameraWiFiRouterActivity::class.java)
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

        override val title: Int get() = R.string.wi_fi_range_view_title
        override val headerImageDrawable: Int get() = R.drawable.img_wifi_router
        override val descriptionText: Int get() = R.string.wi_fi_range_requirement
        override val numberOfStep = 2

        override fun onNoClick() {
            onHelpClick()
        }

        override fun onYesClick() {
            // Only the Wi-Fi connection is checked here, not location permission; on failure
            // nothing is launched and the activity stays open.
            if (!isConnectedToWiFi()) {
                showWiFiFrequencyInvalidDialog()
                return
            }

            // Launch comes before finish so the next screen is queued from a live activity, and
            // back then skips this step.
            CameraPlugInActivity.launch(this@CameraWiFiRouterActivity, cameraProductNo)
            finish()
        }

        override fun onHelpClick() {
            helpClick(
                getString(R.string.wi_fi_range_view_title),
                "camera_setup_wi_fi_router_tip",
                "camera_setup_wi_fi_router_help_link"
            )
        }

        override fun onExitClick() {
            exitClick()
        }

    }
}
