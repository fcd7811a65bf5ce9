/*
 * Shows step 2 of the APU setup flow. It reuses the shared what-you-need layout and binds a
 * UiHandler that supplies the title, the description, step number 2 and a header image that
 * depends on the theme. Confirming opens AutoApuConnectionActivity and closes this screen, while
 * declining and help both go to helpClick with this step's title and keys.
 */
package com.dratano.babymonitor.ui.apu_setup.step_2

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ContentWhatYouNeedBinding
import com.dratano.babymonitor.enums.AppTheme
import com.dratano.babymonitor.ui.apu_setup.BaseApuSetupActivity
import com.dratano.babymonitor.ui.apu_setup.connection.AutoApuConnectionActivity
import com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraSetupUiHandler

class ApuSetupStep2Activity : BaseApuSetupActivity<ContentWhatYouNeedBinding>() {

    override var category: String = "apu-setup"
    override var screenName: String = "powerButton"
    override fun getAnalyticsScreenName(): String = "turn-on-apu"
    override fun getLayoutRes(): Int = R.layout.content_what_you_need

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout takes its texts, image and click actions from this handler, so it is set once
        // each time onCreate runs.
        binding.handler = UiHandler()
    }

    inner class UiHandler : CameraSetupUiHandler {

        override val title = R.string.turn_on_apu_title
        override val descriptionText: Int = R.string.turn_on_apu_requirement
        override val numberOfStep: Int = 2
        /**
         * Read from currentTheme on every access, so a dark theme picks the dark artwork, and its
         * MATRIX scaling in the next property.
         */
        override val headerImageDrawable: Int
            get() = if (AppTheme.isDarkTheme(currentTheme)) R.drawable.img_turn_on_apu_dark else R.drawable.img_turn_on_apu

        override val headerImageScaleType: ImageView.ScaleType
            get() = if (AppTheme.isDarkTheme(currentTheme)) ImageView.ScaleType.MATRIX else ImageView.ScaleType.CENTER_CROP

        override fun onYesClick() {
            val intent = Intent(this@ApuSetupStep2Activity, AutoApuConnectionActivity::class.java)
            // A negative request code means no result is delivered back, and finish() removes this
            // step so Back from the next screen does not return here.
            startActivityForResult(intent, -1, null)
            finish()
        }

        override fun onNoClick() {
            onHelpClick()
        }

        override fun onHelpClick() {
            helpClick(
                getString(R.string.turn_on_apu_title),
                "apu_setup_power_button_tip",
                "apu_setup_power_button_help_link"
            )
        }

        override fun onExitClick() {
            exitClick()
        }
    }

    companion object
}
