/*
 * Runs the first step of the APU setup flow by showing the shared "what you need" layout,
 * configured for plugging in the APU. An inner handler bound to the view supplies the title, step
 * number, description and a theme-dependent header image. It also routes the buttons: yes opens
 * step two and closes this screen, no and help both open the help flow, and exit uses the base
 * class's exit handling.
 */
package com.dratano.babymonitor.ui.apu_setup.step_1

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ContentWhatYouNeedBinding
import com.dratano.babymonitor.enums.AppTheme
import com.dratano.babymonitor.ui.apu_setup.BaseApuSetupActivity
import com.dratano.babymonitor.ui.apu_setup.step_2.ApuSetupStep2Activity
import com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraSetupUiHandler

class ApuSetupStep1Activity : BaseApuSetupActivity<ContentWhatYouNeedBinding>() {

    override var category: String = "apu-setup"
    override var screenName: String = "plugInAPU"
    override fun getAnalyticsScreenName(): String = "plug-in-apu"

    override fun getLayoutRes(): Int {
        return R.layout.content_what_you_need
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set Ui Handler
        binding.handler = UiHandler()
    }

    inner class UiHandler : CameraSetupUiHandler {
        override val title: Int get() {
            return R.string.plug_in_apu_title
        }

        override val numberOfStep: Int get() {
            return 1
        }

        override val headerImageDrawable: Int get() {
            return if (AppTheme.isDarkTheme(currentTheme)) {
                R.drawable.img_plug_in_apu_dark
            } else {
                R.drawable.img_plug_in_apu
            }
        }

        /**
         * The dark image is drawn unscaled with MATRIX, while the light image is cropped to fill
         * the view with CENTER_CROP.
         */
        override val headerImageScaleType: ImageView.ScaleType get() {
            return if (AppTheme.isDarkTheme(currentTheme)) {
                ImageView.ScaleType.MATRIX
            } else {
                ImageView.ScaleType.CENTER_CROP
            }
        }

        override fun onHelpClick() {
            helpClick(
                getString(R.string.plug_in_apu_title),
                "apu_setup_plug_device_in_tip",
                "apu_setup_plug_device_in_help_link"
            )
        }

        /**
         * Declining is treated the same as asking for help.
         */
        override fun onNoClick() {
            onHelpClick()
        }

        override fun onYesClick() {
            val intent = Intent(this@ApuSetupStep1Activity, ApuSetupStep2Activity::class.java)
            // A negative request code means no result comes back, and finish removes this step so
            // that back does not return to it.
            startActivityForResult(intent, -1, null)
            finish()
        }

        override fun onExitClick() {
            exitClick()
        }

        override val descriptionText: Int get() {
            return R.string.plug_in_apu_requirement
        }
    }

    companion object
}
