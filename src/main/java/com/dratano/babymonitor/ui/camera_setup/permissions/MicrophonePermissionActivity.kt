/*
 * Shows the microphone permission intro screen and asks for RECORD_AUDIO when the user taps the
 * begin button. onCreate installs an IntroUiBuilder as the binding handler, so the shared layout
 * reads its texts and image from it and routes its clicks back to it. onBeginClick passes
 * RequestCode.RECORD_AUDIO to checkPermission, and onRequestPermissionsResult matches that same
 * code. It logs the outcome, opens MicrophonePermissionDeniedActivity on refusal, and closes this
 * screen either way. No branch sets a result for the caller.
 */
package com.dratano.babymonitor.ui.camera_setup.permissions

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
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
import com.dratano.babymonitor.enums.RequestCode
import com.dratano.babymonitor.ui.camera_setup.BaseCameraSetupActivity
import com.dratano.babymonitor.ui.camera_setup.BaseCameraUiBuilder
import com.dratano.babymonitor.utils.checkPermission

class MicrophonePermissionActivity : BaseCameraSetupActivity<ContentCommonBinding>() {

    override var category = "permissions"
    override var screenName = "microphonePermission"

    override fun getAnalyticsScreenName(): String = "microphone-permission"
    override fun getLayoutRes(): Int = R.layout.content_common

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set once; every text, image and click of the shared content_common layout comes from
        // this builder.
        binding.handler = IntroUiBuilder()
    }

    @Suppress("NON_EXHAUSTIVE_WHEN")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            RequestCode.RECORD_AUDIO.requestCode -> {
                // An empty grantResults, as when the request is interrupted, falls into the denied
                // branch; only the first entry is read because a single permission is requested.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    logger.i(category, "Microphone permission given")
                } else {
                    logger.i(category, "Microphone permission denied")
                    // A negative request code makes this behave like a plain start, so no result
                    // comes back to this activity and the denied screen runs on its own.
                    startActivityForResult(Intent(this, MicrophonePermissionDeniedActivity::class.java), -1, null)
                }

                // Runs after both branches, so this screen never stays open once the permission
                // request has answered.
                finish()
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    inner class IntroUiBuilder : BaseCameraUiBuilder {

        override val introText = R.string.common_views_permission_request_view_title

        @get:DrawableRes
        override val headerImageDrawable: Int get() {
            // Reading this property also tints binding.headerImage as a side effect:
            // white_transparent_75 under a dark theme, red_common otherwise, and the tint is
            // re-applied on every read.
            ImageViewCompat.setImageTintList(binding.headerImage, ColorStateList.valueOf(ContextCompat.getColor(this@MicrophonePermissionActivity, when {
                AppTheme.isDarkTheme(currentTheme) -> R.color.white_transparent_75
                else -> R.color.red_common
            })))

            return R.drawable.ic_microphone_permission
        }

        override val headerImageScaleType = ImageView.ScaleType.CENTER_INSIDE

        @get:StringRes
        override val descriptionText get() = R.string.microphone_permission_description_label

        override fun onBeginClick() {
            // This request code is the one onRequestPermissionsResult matches; any other code
            // would fall through to super.
            checkPermission(this@MicrophonePermissionActivity, RequestCode.RECORD_AUDIO.requestCode, Manifest.permission.RECORD_AUDIO)
        }

        override fun onHelpClick() {
            helpClick(
                getString(R.string.common_views_permission_request_help_title),
                "livestream_microphone_permission_tip",
                "livestream_microphone_permission_confirmation_help_link"
            )
        }

        override fun onExitClick() {
            finish()
        }

        @get:StringRes
        override val titleText get() = R.string.microphone_permission_title_label

        @get:StringRes
        override val beginButtonText get() = R.string.common_views_allow_access_button
    }
}
