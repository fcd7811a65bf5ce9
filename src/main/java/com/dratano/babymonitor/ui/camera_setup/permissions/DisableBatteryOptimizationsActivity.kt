/*
 * Asks the user to exempt the app from battery optimizations and reports the outcome to whoever
 * launched it. launchForResult starts this screen with a flag saying whether it runs inside camera
 * setup. onCreate records in shared preferences that the screen was shown and binds
 * IntroUiBuilder, whose begin button opens the system exemption request. When that request
 * returns, onActivityResult either finishes with RESULT_OK or hands over to
 * DisableBatteryOptimizationsDeniedActivity with the same flag, then relays that screen's result
 * code as its own.
 */
package com.dratano.babymonitor.ui.camera_setup.permissions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.dratano.babymonitor.R
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.databinding.ContentCommonBinding
import com.dratano.babymonitor.enums.AppTheme
import com.dratano.babymonitor.enums.RequestCode
import com.dratano.babymonitor.ext.areBatteryOptimizationsDisabled
import com.dratano.babymonitor.ui.camera_setup.BaseCameraSetupActivity
import com.dratano.babymonitor.ui.camera_setup.BaseCameraUiBuilder
import org.koin.android.ext.android.inject

/**
 * ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS exists only from API 23, hence the M requirement;
 * the BatteryLife lint warning about sending that intent directly is suppressed.
 */
@RequiresApi(Build.VERSION_CODES.M)
@SuppressLint("BatteryLife")
class DisableBatteryOptimizationsActivity :
    BaseCameraSetupActivity<ContentCommonBinding>() {

    override fun getLayoutRes(): Int = R.layout.content_common

    override var category = "permissions"
    override var screenName = "disableBatteryOptimizations"
    override fun getAnalyticsScreenName() = "background-audio-permission"

    /**
     * Falls back to true both when the extra is absent and when the intent has no extras at all,
     * so a plain start behaves as part of camera setup; lazy because the intent is only read after
     * the activity exists.
     */
    private val cameraSetupFlow: Boolean by lazy { intent.extras?.getBoolean(IS_CAMERA_SETUP_FLOW, true) ?: true }

    private val sharedPreferenceManager: SharedPreferenceManager by inject()

    companion object {
        private const val IS_CAMERA_SETUP_FLOW = "IS_CAMERA_SETUP_FLOW"

        // The caller gets the final result in its own onActivityResult under the
        // DISABLE_BATTERY_OPTIMIZATIONS request code; leaving out isCameraSetupFlow keeps the
        // camera-setup exit behaviour.
        fun launchForResult(activity: Activity, isCameraSetupFlow: Boolean = true) {
            val requestCode = RequestCode.DISABLE_BATTERY_OPTIMIZATIONS.requestCode
            activity.startActivityForResult(
                Intent(activity, DisableBatteryOptimizationsActivity::class.java)
                    .putExtra(IS_CAMERA_SETUP_FLOW, isCameraSetupFlow),
                requestCode
            )
        }
    }

    /**
     * Supplies the texts, header image and click handlers that the common layout reads through
     * binding.handler.
     */
    inner class IntroUiBuilder : BaseCameraUiBuilder {

        /**
         * Reading this property also tints the header image view as a side effect:
         * semi-transparent white in dark themes, yellow otherwise, so binding must already exist
         * when it is read.
         */
        override val headerImageDrawable: Int
            get() {
                ImageViewCompat.setImageTintList(
                    binding.headerImage,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(this@DisableBatteryOptimizationsActivity,
                            if (AppTheme.isDarkTheme(currentTheme)) R.color.white_transparent_75 else R.color.yellow_common)
                    )
                )
                return R.drawable.ic_background_audio_permission
            }

        override val headerImageScaleType: ImageView.ScaleType
            get() = ImageView.ScaleType.CENTER_INSIDE

        override fun onBeginClick() {
            // Targets this package through a package: URI; the answer arrives in onActivityResult
            // under the same request code, and that branch checks the current setting rather than
            // resultCode.
            startActivityForResult(
                Intent().apply {
                    action = ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                    data = Uri.parse("package:$packageName")
                },
                RequestCode.DISABLE_BATTERY_OPTIMIZATIONS.requestCode
            )
        }

        override fun onHelpClick() {
            helpClick(getString(R.string.common_views_permission_request_help_title),
                "camera_setup_background_audio_permission_tip",
                "camera_setup_background_audio_permission_link")
        }

        override fun onExitClick() {
            // Inside camera setup the shared exitClick handling runs; otherwise the screen just
            // closes without setting a result, so the launcher sees RESULT_CANCELED.
            if (cameraSetupFlow) {
                exitClick()
            } else {
                finish()
            }
        }

        override val introText: Int
            get() = R.string.common_views_permission_request_view_title
        override val titleText: Int
            get() = R.string.background_streaming_permission_title
        override val descriptionText: Int
            get() = R.string.background_streaming_permission_description
        override val beginButtonText: Int
            get() = R.string.common_views_allow_access_button
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Written on every creation of this screen, including re-creation, before the handler is
        // bound.
        sharedPreferenceManager.isBatteryOptimizeShow = true

        binding.handler = IntroUiBuilder()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Example: the user declines the system dialog, the setting is still on, so the denied
        // screen starts; if the user later enables the exemption there, that screen returns
        // RESULT_OK and the DENIED branch passes RESULT_OK up.
        when (requestCode) {
            RequestCode.DISABLE_BATTERY_OPTIMIZATIONS.requestCode -> {
                if (areBatteryOptimizationsDisabled()) {
                    logger.i(category, "Disable battery optimizations permission given")
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    logger.i(category, "Disable battery optimizations permission denied")
                    // The flag is forwarded so the denied screen's exit button follows the same
                    // rule as this one.
                    val requestCodeDenied = RequestCode.DISABLE_BATTERY_OPTIMIZATIONS_DENIED.requestCode
                    startActivityForResult(
                        Intent(this, DisableBatteryOptimizationsDeniedActivity::class.java)
                            .putExtra(IS_CAMERA_SETUP_FLOW, cameraSetupFlow),
                        requestCodeDenied
                    )
                }
            }
            RequestCode.DISABLE_BATTERY_OPTIMIZATIONS_DENIED.requestCode -> {
                // Relays whatever the denied screen returned, for example RESULT_OK once the
                // exemption was granted or RESULT_CANCELED when it was simply closed.
                setResult(resultCode)
                finish()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
