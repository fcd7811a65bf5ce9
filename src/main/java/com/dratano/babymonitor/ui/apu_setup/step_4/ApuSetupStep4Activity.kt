/*
 * Shows step 4 of the APU setup flow, the monitor pairing screen, through the shared what-you-need
 * layout and a UiHandler that fills in its title, description, step number 4 and themed header.
 * Confirming moves to ManualApuConnectionActivity and finishes this screen. Declining and help
 * both call helpClick with the monitor-pair title and keys.
 */
package com.dratano.babymonitor.ui.apu_setup.step_4

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ContentWhatYouNeedBinding
import com.dratano.babymonitor.enums.AppTheme
import com.dratano.babymonitor.ui.apu_setup.BaseApuSetupActivity
import com.dratano.babymonitor.ui.apu_setup.connection.ManualApuConnectionActivity
import com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraSetupUiHandler

class ApuSetupStep4Activity : BaseApuSetupActivity<ContentWhatYouNeedBinding>() {

    override var category: String = "apu-setup"
    override var screenName: String = "monitorPair"
    override fun getAnalyticsScreenName(): String = "pair-monitor"
    override fun getLayoutRes(): Int = R.layout.content_what_you_need

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.handler = UiHandler()
    }

    inner class UiHandler : CameraSetupUiHandler {

        override val title = R.string.monitor_pair_title
        override val descriptionText: Int = R.string.monitor_pair_requirement
        /**
         * The number shown for this screen's position in the setup sequence, after steps 2 and 3.
         */
        override val numberOfStep: Int = 4
        override val headerImageDrawable: Int
            get() = if (AppTheme.isDarkTheme(currentTheme)) R.drawable.img_pair_monitor_dark else R.drawable.img_pair_monitor

        override val headerImageScaleType: ImageView.ScaleType
            get() = if (AppTheme.isDarkTheme(currentTheme)) ImageView.ScaleType.MATRIX else ImageView.ScaleType.CENTER_CROP

        override fun onYesClick() {
            val intent =
                Intent(this@ApuSetupStep4Activity, ManualApuConnectionActivity::class.java)
            // With the negative request code no result comes back, and finish() means Back from
            // the connection screen skips this step.
            startActivityForResult(intent, -1, null)
            finish()
        }

        override fun onNoClick() {
            // Declining does not go back a step; it shows the monitor-pair help instead.
            onHelpClick()
        }

        override fun onHelpClick() {
            helpClick(
                getString(R.string.monitor_pair_title),
                "apu_setup_monitor_pair_tip",
                "apu_setup_monitor_pair_help_link"
            )
        }

        override fun onExitClick() {
            exitClick()
        }
    }

    companion object
}
