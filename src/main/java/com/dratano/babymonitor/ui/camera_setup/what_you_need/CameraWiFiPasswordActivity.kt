/*
 * Shows the Wi-Fi password step of camera setup in the shared what-you-need layout. A yes answer
 * goes straight to the Wi-Fi router range screen with the product number from the intent extra,
 * and this screen closes. A no answer opens help with this step's tip and link keys. Unlike the
 * powering-on and router steps, it makes no permission or Wi-Fi check before moving on.
 */
package com.dratano.babymonitor.ui.camera_setup.what_you_need

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ContentWhatYouNeedBinding
import com.dratano.babymonitor.ui.camera_setup.BaseCameraSetupActivity

class CameraWiFiPasswordActivity : BaseCameraSetupActivity<ContentWhatYouNeedBinding>() {

    /**
     * Null when the launcher passed no product number; the value is passed along unchanged.
     */
    private val cameraProductNo by lazy {
        intent.extras?.getString("CAMERA_PRODUCT_NO", null)
    }

    override var screenName = "wifiPasswordPresence"

    override var category = "camera-setup"

    override fun getAnalyticsScreenName() = "wi-fi-password-presence"

    companion object {
        /**
         * Starts the screen with no options bundle, storing the product number, possibly null,
         * under the key cameraProductNo reads.
         */
        fun launch(context: Context, cameraProductNo: String?) {
            Intent(context, CameraWiFiPasswordActivity::class.java)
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

        override val title: Int get() = R.string.wi_fi_password_presence_view_title
        override val headerImageDrawable: Int get() = R.drawable.img_wifi_password
        override val descriptionText: Int get() = R.string.wi_fi_password_presence_requirement
        override val numberOfStep = 1

        override fun onNoClick() {
            onHelpClick()
        }

        override fun onYesClick() {
            CameraWiFiRouterActivity.launch(this@CameraWiFiPasswordActivity, cameraProductNo)
            // Finishing after the launch takes this step off the back stack, so going back from
            // the router screen skips it.
            finish()
        }

        override fun onHelpClick() {
            helpClick(
                getString(R.string.wi_fi_password_presence_view_title),
                "camera_setup_wi_fi_password_tip",
                "camera_setup_wi_fi_password_help_link"
            )
        }

        override fun onExitClick() {
            exitClick()
        }

    }
}
