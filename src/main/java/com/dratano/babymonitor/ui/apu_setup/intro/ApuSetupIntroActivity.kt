/*
 * Runs the intro screen of the apu-setup flow. It binds a handler to the common layout, and that
 * handler supplies the header image, the texts and the click actions, with Begin passed on to the
 * view model. The view model's three events go to observers built with this activity. A camera
 * serial number can also come back through onActivityResult, and it then enters the same
 * onCameraSerialNoReady path that the view model uses when exactly one camera is found.
 */
package com.dratano.babymonitor.ui.apu_setup.intro

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import app.ui.apu_setup.intro.LaunchSelectCameraObserver
import app.ui.apu_setup.intro.LaunchSetupStep1Observer
import app.ui.apu_setup.intro.NoMonitorsFoundObserver
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ContentCommonBinding
import com.dratano.babymonitor.enums.AppTheme
import com.dratano.babymonitor.enums.RequestCode
import com.dratano.babymonitor.ui.apu_setup.BaseApuSetupActivity
import com.dratano.babymonitor.ui.camera_setup.BaseCameraUiBuilder
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ApuSetupIntroActivity : BaseApuSetupActivity<ContentCommonBinding>() {

    companion object {
        val TAG = ApuSetupIntroActivity::class.java.name
    }

    /**
     * Lazy, so the view model is fetched through Koin only on first use, and the handler and the
     * subscriptions share this one instance.
     */
    private val viewModel by lazy { getViewModel<ApuSetupIntroViewModel>() }

    override var category: String = "apu-setup"

    override var screenName: String = "intro"

    override fun getAnalyticsScreenName(): String = "apu-setup-intro"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and RESULT_OK must match, so a cancelled pick or any other request
        // leaves the view model untouched.
        if (requestCode == RequestCode.CAMERA_PRODUCT_NO.requestCode && resultCode == Activity.RESULT_OK) {
            val serialNumber = data?.extras?.getString("CAMERA_PRODUCT_NO")
            // A missing extras bundle or a missing key gives null, and then no serial is stored
            // and no setup step opens.
            serialNumber?.let { viewModel.onCameraSerialNoReady(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout reads its header image, texts and click actions from this handler.
        binding.handler = ApuIntroHandler()
    }

    override fun subscribeToViewModel() {
        viewModel.onOpenSetupEvent.observe(this, LaunchSetupStep1Observer(this))
        viewModel.onSelectCameraEvent.observe(this, LaunchSelectCameraObserver(this))
        viewModel.onNoCameraFound.observe(this, NoMonitorsFoundObserver(this))
    }

    override fun getLayoutRes(): Int {
        return R.layout.content_common
    }

    inner class ApuIntroHandler : BaseCameraUiBuilder {

        /**
         * The theme is checked on each read, so the dark variant needs no separate layout.
         */
        override val headerImageDrawable: Int
            get() = if (AppTheme.isDarkTheme(currentTheme)) R.drawable.img_apu_big_dark else R.drawable.img_apu_big

        /**
         * The image scaling follows the same theme check as the drawable above.
         */
        override val headerImageScaleType: ImageView.ScaleType
            get() = if (AppTheme.isDarkTheme(currentTheme)) ImageView.ScaleType.MATRIX else ImageView.ScaleType.CENTER_CROP

        override val titleText: Int
            get() = R.string.apu_setup_intro_title

        override val descriptionText: Int
            get() = R.string.apu_setup_intro_description

        override val beginButtonText: Int
            get() = R.string.apu_setup_intro_begin_button

        override fun onBeginClick() {
            viewModel.onBeginClick()
        }

        override fun onExitClick() {
            exitClick()
        }

        override fun onHelpClick() {
            // Help gets the title shown on this screen and two key strings.
            helpClick(getString(R.string.apu_setup_intro_title), "apu_setup_introduction_tip", "apu_setup_introduction_help_link")
        }
    }
}
