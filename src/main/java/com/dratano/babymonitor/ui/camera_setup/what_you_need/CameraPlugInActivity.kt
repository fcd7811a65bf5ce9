/*
 * Shows the plug-in step of camera setup and forwards the optional camera product number to the
 * powering-on step. UiHandler, bound to the layout, picks a header image and scale type from the
 * current theme and routes clicks. Yes advances and closes this screen, while No and Help both
 * open the help content keyed for this step. launch starts the screen with the product number as
 * an intent extra.
 */
package com.dratano.babymonitor.ui.camera_setup.what_you_need

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ContentWhatYouNeedBinding
import com.dratano.babymonitor.enums.AppTheme
import com.dratano.babymonitor.ui.camera_setup.BaseCameraSetupActivity

class CameraPlugInActivity : BaseCameraSetupActivity<ContentWhatYouNeedBinding>() {

    override var category = "camera-setup"

    override var screenName = "nearOutlet"

    override fun getAnalyticsScreenName(): String = "plug-in-monitor"

    /**
     * Read once, on first use; null when the launching intent has no extra under this key.
     */
    private val cameraProductNo: String? by lazy {
        intent.extras?.getString("CAMERA_PRODUCT_NO", null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.handler = UiHandler()
    }

    override fun getLayoutRes() = R.layout.content_what_you_need

    inner class UiHandler : CameraSetupUiHandler {
        override val title get() = R.string.plug_in_monitor_view_title

        /**
         * Recomputed on every read, so it follows currentTheme rather than a value captured when
         * the handler was created.
         */
        override val headerImageDrawable: Int get() =
                if (AppTheme.isDarkTheme(currentTheme)) {
                    R.drawable.img_socket_dark
                } else {
                    R.drawable.img_socket
                }

        /**
         * In the dark theme, MATRIX draws the image unscaled from the top-left; otherwise
         * CENTER_CROP fills the view and trims the overflow.
         */
        override val headerImageScaleType: ImageView.ScaleType get() =
                if (AppTheme.isDarkTheme(currentTheme)) {
                    ImageView.ScaleType.MATRIX
                } else {
                    ImageView.ScaleType.CENTER_CROP
                }

        override val descriptionText get() = R.string.plug_in_monitor_requirement

        override val numberOfStep get() = 3

        override fun onExitClick() = exitClick()

        /**
         * Declining does not branch elsewhere; it opens the same help as the help button.
         */
        override fun onNoClick() = onHelpClick()

        override fun onYesClick() {
            CameraPoweringOnActivity.launch(this@CameraPlugInActivity, cameraProductNo)
            // Finishing keeps this step off the back stack once the user moves on.
            finish()
        }

        override fun onHelpClick() {
            helpClick(
                    getString(R.string.plug_in_monitor_view_title),
                    "camera_setup_plug_in_monitor_tip",
                    "camera_setup_plug_in_monitor_help_link")
        }
    }

    companion object {
        fun launch(context: Context, cameraProductNo: String?) {
            val intent = Intent(context, CameraPlugInActivity::class.java)
            intent.putExtra("CAMERA_PRODUCT_NO", cameraProductNo)
            context.startActivity(intent, null)
        }
    }
}
