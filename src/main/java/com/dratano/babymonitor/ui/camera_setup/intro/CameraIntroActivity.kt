/*
 * Shows the first camera-setup screen by giving the shared common layout a builder that supplies
 * its texts, a theme-dependent header image and the button actions. Begin sends the user to the
 * camera permission screen or, if access is already granted, straight to the QR code scan screen,
 * and then closes this screen.
 */
package com.dratano.babymonitor.ui.camera_setup.intro

import android.os.Bundle
import android.widget.ImageView
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ContentCommonBinding
import com.dratano.babymonitor.enums.AppTheme
import com.dratano.babymonitor.ext.launchActivity
import com.dratano.babymonitor.ui.camera_setup.BaseCameraSetupActivity
import com.dratano.babymonitor.ui.camera_setup.BaseCameraUiBuilder
import com.dratano.babymonitor.ui.camera_setup.permissions.CameraPermissionActivity
import com.dratano.babymonitor.ui.camera_setup.qr_code_scan.QrCodeScanActivity
import com.dratano.babymonitor.utils.isCameraGranted

class CameraIntroActivity : BaseCameraSetupActivity<ContentCommonBinding>() {
    override fun getLayoutRes() = R.layout.content_common
    override var category: String = "camera-setup"
    override var screenName: String = "intro"
    override fun getAnalyticsScreenName(): String = "monitor-setup-intro"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned after super.onCreate has run. The layout reads its labels, image and click
        // handlers from this object.
        binding.handler = IntroUiBuilder()
    }

    /**
     * An inner class, so its getters and handlers can read the activity's currentTheme and call
     * getString, launchActivity and finish directly.
     */
    inner class IntroUiBuilder : BaseCameraUiBuilder {
        override val titleText: Int = R.string.monitor_setup_intro_title_label
        override val introText: Int = R.string.monitor_setup_intro_heading_label
        override val descriptionText: Int = R.string.monitor_setup_intro_description_label

        /**
         * A getter, so the theme is checked on every read rather than fixed once when the builder
         * is created.
         */
        override val headerImageDrawable: Int
            get() = if (AppTheme.isDarkTheme(currentTheme)) {
                R.drawable.img_camera_intro_dark
            } else {
                R.drawable.img_camera_intro
            }

        /**
         * The dark image is drawn through the view's image matrix instead of being center-cropped.
         * This pairing has to match the drawable chosen above.
         */
        override val headerImageScaleType: ImageView.ScaleType
            get() = if (AppTheme.isDarkTheme(currentTheme)) {
                ImageView.ScaleType.MATRIX
            } else {
                ImageView.ScaleType.CENTER_CROP
            }

        override val beginButtonText: Int = R.string.monitor_setup_intro_begin_button
        // Skips the permission screen when camera access is already granted
        override fun onBeginClick() {
            if (!isCameraGranted(this@CameraIntroActivity)) {
                launchActivity<CameraPermissionActivity>()
            } else {
                launchActivity<QrCodeScanActivity>()
            }
            // Runs in both branches, so Back from the next screen does not return to this intro.
            finish()
        }

        override fun onExitClick() = exitClick()

        /**
         * Passes this screen's title plus two key strings specific to the intro step.
         */
        override fun onHelpClick() = helpClick(
            getString(R.string.monitor_setup_intro_title_label),
            "camera_setup_introduction_tip",
            "camera_setup_introduction_help_link"
        )
    }
}
