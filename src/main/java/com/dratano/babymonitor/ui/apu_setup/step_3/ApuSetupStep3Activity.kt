/*
 * Shows step 3 of the APU setup flow with the shared what-you-need layout, filling it from a
 * UiHandler with the pairing title, description, step number 3 and themed artwork. Opening the
 * screen logs a manual-setup reason. Confirming goes on to ApuSetupStep4Activity and finishes this
 * screen, and declining opens the same help as the help button.
 */
package com.dratano.babymonitor.ui.apu_setup.step_3

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ContentWhatYouNeedBinding
import com.dratano.babymonitor.enums.AppTheme
import com.dratano.babymonitor.logger.model.details.apu.ManualSetupReasonDetails
import com.dratano.babymonitor.ui.apu_setup.BaseApuSetupActivity
import com.dratano.babymonitor.ui.apu_setup.step_4.ApuSetupStep4Activity
import com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraSetupUiHandler

class ApuSetupStep3Activity : BaseApuSetupActivity<ContentWhatYouNeedBinding>() {

    override var category: String = "apu-setup"
    override var screenName: String = "apuPair"
    override fun getAnalyticsScreenName(): String = "pair-apu"
    override fun getLayoutRes(): Int = R.layout.content_what_you_need

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.handler = UiHandler()
        // Logged with the fixed reason "deviceOffline" on every onCreate, including when the
        // activity is recreated, so one visit can produce more than one entry.
        logger.i(category, screenName, ManualSetupReasonDetails("deviceOffline"))
    }

    inner class UiHandler : CameraSetupUiHandler {

        override val title = R.string.pair_apu_title
        override val descriptionText: Int = R.string.pair_apu_requirement
        override val numberOfStep: Int = 3
        /**
         * Dark themes get the dark image with MATRIX scaling; any other theme gets the light image
         * with CENTER_CROP.
         */
        override val headerImageDrawable: Int
            get() = if (AppTheme.isDarkTheme(currentTheme)) R.drawable.img_pair_apu_dark else R.drawable.img_pair_apu

        override val headerImageScaleType: ImageView.ScaleType
            get() = if (AppTheme.isDarkTheme(currentTheme)) ImageView.ScaleType.MATRIX else ImageView.ScaleType.CENTER_CROP

        override fun onYesClick() {
            val intent = Intent(this@ApuSetupStep3Activity, ApuSetupStep4Activity::class.java)
            // Request code -1 asks for no result, so this behaves like a plain start, and finish()
            // keeps this step off the back stack.
            startActivityForResult(intent, -1, null)
            finish()
        }

        override fun onNoClick() {
            // "No" has no separate path here and shows the same tip and help link as the help
            // button.
            onHelpClick()
        }

        override fun onHelpClick() {
            helpClick(
                getString(R.string.pair_apu_title),
                "apu_setup_apu_pair_tip",
                "apu_setup_apu_pair_help_link"
            )
        }

        override fun onExitClick() {
            exitClick()
        }
    }

    companion object
}
