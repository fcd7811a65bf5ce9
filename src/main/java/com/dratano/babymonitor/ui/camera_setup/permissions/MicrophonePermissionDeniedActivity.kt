/*
 * Shows the screen reached after the microphone permission is refused and offers a way into the
 * app's system settings to grant it. As on the request screen, onCreate installs an IntroUiBuilder
 * as the layout's handler, which supplies the denied-state texts and image and handles clicks.
 * onBeginClick opens a settings dialog whose action block calls startApplicationSettings. onResume
 * checks the permission again each time the screen comes to the foreground and closes it once
 * audio recording is granted. Exit only finishes and sets no result.
 */
package com.dratano.babymonitor.ui.camera_setup.permissions

import android.content.res.ColorStateList
import android.os.Bundle
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ContentCommonBinding
import com.dratano.babymonitor.enums.AppTheme
import com.dratano.babymonitor.ext.startApplicationSettings
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.camera_setup.BaseCameraSetupActivity
import com.dratano.babymonitor.ui.camera_setup.BaseCameraUiBuilder
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils
import com.dratano.babymonitor.utils.isRecordAudioGranted

class MicrophonePermissionDeniedActivity : BaseCameraSetupActivity<ContentCommonBinding>() {

    override var category = "permissions"
    override var screenName = "microphonePermissionConfirmation"

    override fun getAnalyticsScreenName(): String = "microphone-permission-denied"
    override fun getLayoutRes(): Int = R.layout.content_common

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.handler = IntroUiBuilder()
    }

    override fun onResume() {
        super.onResume()

        // Checked in onResume rather than onCreate, so coming back from the system settings with
        // the permission now granted closes this screen without any further tap; the check also
        // runs on first show.
        if (isRecordAudioGranted(this)) {
            logger.i(category, "Microphone permission given")

            finish()
        }
    }

    inner class IntroUiBuilder : BaseCameraUiBuilder {

        override val introText = R.string.common_views_permission_denied_view_title

        @get:DrawableRes
        override val headerImageDrawable: Int get() {
            // Same theme-dependent tint as the request screen, applied to binding.headerImage
            // whenever this getter is read.
            ImageViewCompat.setImageTintList(binding.headerImage, ColorStateList.valueOf(ContextCompat.getColor(this@MicrophonePermissionDeniedActivity, when {
                AppTheme.isDarkTheme(currentTheme) -> R.color.white_transparent_75
                else -> R.color.red_common
            })))

            return R.drawable.ic_microphone_permission
        }

        override val headerImageScaleType = ImageView.ScaleType.CENTER_INSIDE

        @get:StringRes
        override val descriptionText get() = R.string.microphone_permission_denied_description_label

        override fun onBeginClick() {
            // The localized audio permission name is inserted into both the title and message
            // format strings, so the dialog wording comes from generic formats.
            val resource = this@MicrophonePermissionDeniedActivity.getString(R.string.common_views_permission_audio_name)

            DialogUtils.getOpenSettingsDialog(
                this@MicrophonePermissionDeniedActivity,
                AlertInfo(
                    getString(R.string.alert_permission_denied_title_format, resource),
                    getString(R.string.alert_permission_denied_message_format, resource)
                )
            ) {
                // This block is handed to DialogUtils, which decides when it runs; it logs and
                // then opens the app settings, where onResume picks up any change on return.
                logger.i(category, "Permission settings opened")
                startApplicationSettings()
            }.show(supportFragmentManager, BaseDialog.TAG)
        }

        override fun onHelpClick() {
            // Uses the confirmation tip key rather than the request screen's plain tip key, while
            // both screens share the same help link key.
            helpClick(
                getString(R.string.common_views_permission_request_help_title),
                "livestream_microphone_permission_confirmation_tip",
                "livestream_microphone_permission_confirmation_help_link"
            )
        }

        override fun onExitClick() {
            finish()
        }

        @get:StringRes
        override val titleText get() = R.string.microphone_permission_denied_title_label

        @get:StringRes
        override val beginButtonText get() = R.string.common_views_go_to_settings_button
    }
}
