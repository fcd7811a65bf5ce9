/*
 * Shows the follow-up screen after the battery optimization exemption was refused, steering the
 * user to the app's system settings to grant it by hand. onCreate binds IntroUiBuilder to the
 * common layout, and its begin button shows a dialog whose action opens application settings.
 * Nothing is returned from that dialog; instead onResume rechecks the setting whenever the screen
 * comes back to the foreground and finishes with RESULT_OK once optimizations are disabled, a
 * result the launching screen relays.
 */
package com.dratano.babymonitor.ui.camera_setup.permissions

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ContentCommonBinding
import com.dratano.babymonitor.enums.AppTheme
import com.dratano.babymonitor.ext.areBatteryOptimizationsDisabled
import com.dratano.babymonitor.ext.startApplicationSettings
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.camera_setup.BaseCameraSetupActivity
import com.dratano.babymonitor.ui.camera_setup.BaseCameraUiBuilder
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils

class DisableBatteryOptimizationsDeniedActivity :
    BaseCameraSetupActivity<ContentCommonBinding>() {

    override fun getLayoutRes(): Int = R.layout.content_common

    override var category = "permissions"
    override var screenName = "disableBatteryOptimizationsConfirmation"
    override fun getAnalyticsScreenName() = "background-audio-permission-denied"

    /**
     * Same rule as the launching screen: a missing extra or missing extras count as the camera
     * setup flow.
     */
    private val cameraSetupFlow: Boolean by lazy { intent.extras?.getBoolean(IS_CAMERA_SETUP_FLOW, true) ?: true }

    companion object {
        /**
         * Must equal the key DisableBatteryOptimizationsActivity writes; that screen's constant is
         * private, so the string is repeated here.
         */
        private const val IS_CAMERA_SETUP_FLOW = "IS_CAMERA_SETUP_FLOW"
    }

    inner class IntroUiBuilder : BaseCameraUiBuilder {

        override val headerImageDrawable: Int
            get() {
                // Getter with a side effect: tints the header image white-transparent in dark
                // themes and yellow otherwise before returning the drawable.
                ImageViewCompat.setImageTintList(
                    binding.headerImage,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(this@DisableBatteryOptimizationsDeniedActivity,
                            if (AppTheme.isDarkTheme(currentTheme)) R.color.white_transparent_75 else R.color.yellow_common)
                    )
                )
                return R.drawable.ic_background_audio_permission
            }

        override val headerImageScaleType: ImageView.ScaleType
            get() = ImageView.ScaleType.CENTER_INSIDE

        override fun onBeginClick() {
            // One permission label fills both format strings, so title and message name the same
            // battery access permission.
            val permissionName = getString(R.string.common_views_permission_battery_access_name)
            val title = getString(R.string.alert_permission_denied_title_format, permissionName)
            val message = getString(R.string.alert_permission_denied_message_format, permissionName)

            // The trailing lambda is the action handed to the dialog; it logs and opens the app's
            // settings, and whether the user actually changed anything is detected later in
            // onResume.
            DialogUtils.getOpenSettingsDialog(this@DisableBatteryOptimizationsDeniedActivity,
                AlertInfo(title, message)) {
                logger.i(category,"Permission settings opened")
                startApplicationSettings()
            }.show(supportFragmentManager, BaseDialog.TAG)
        }

        override fun onHelpClick() {
            helpClick(getString(R.string.common_views_permission_request_help_title),
                "camera_setup_background_audio_permission_tip",
                "camera_setup_background_audio_permission_link")
        }

        override fun onExitClick() {
            // Within camera setup the shared exitClick path runs; otherwise the screen closes with
            // no result set, so the launcher sees RESULT_CANCELED.
            if (cameraSetupFlow) {
                exitClick()
            } else {
                finish()
            }
        }

        override val introText: Int
            get() = R.string.common_views_permission_denied_view_title
        override val titleText: Int
            get() = R.string.background_streaming_permission_denied_title
        override val descriptionText: Int
            get() = R.string.background_streaming_permission_denied_description
        override val beginButtonText: Int
            get() = R.string.common_views_go_to_settings_button
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.handler = IntroUiBuilder()
    }

    override fun onResume() {
        super.onResume()
        // Also runs on the first resume right after onCreate. Example: user taps the settings
        // button, enables the exemption, comes back; this check passes, RESULT_OK is set and the
        // screen closes.
        if (areBatteryOptimizationsDisabled()) {
            logger.i(category,"Disable battery optimizations permission given")
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
