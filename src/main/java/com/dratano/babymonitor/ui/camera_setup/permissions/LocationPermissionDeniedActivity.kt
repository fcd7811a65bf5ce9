/*
 * Shown after fine location was refused, and offers a way into the system app settings so the user
 * can grant it there. The begin button opens a dialog whose callback logs and starts the app
 * settings screen. Every onResume rechecks the permission. So when the user returns from settings
 * with access granted, or the screen opens while access is already granted, the flow continues to
 * the Wi-Fi connection step and this activity finishes. The camera product number comes in through
 * launch and is forwarded to that step.
 */
package com.dratano.babymonitor.ui.camera_setup.permissions

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ContentCommonBinding
import com.dratano.babymonitor.enums.AppTheme
import com.dratano.babymonitor.ext.startApplicationSettings
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.camera_setup.BaseCameraSetupActivity
import com.dratano.babymonitor.ui.camera_setup.BaseCameraUiBuilder
import com.dratano.babymonitor.ui.camera_setup.what_you_need.wifi_connection.WiFiConnectionActivity
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils
import com.dratano.babymonitor.utils.isFineLocationGranted

/**
 * <p>Used when ACCESS_FINE_LOCATION permission is denied.</p>
 */
class LocationPermissionDeniedActivity : BaseCameraSetupActivity<ContentCommonBinding>() {
    override fun getAnalyticsScreenName(): String = "location-permission-denied"

    override var category: String = "permissions"
    override var screenName: String = "locationPermissionConfirmation"

    /**
     * Read lazily from the same "CAMERA_PRODUCT_NO" extra that launch writes; null when absent.
     */
    private val cameraProductNo by lazy { intent.extras?.getString("CAMERA_PRODUCT_NO", null) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.handler = IntroUiBuilder()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first one after onCreate. This is how a grant made
        // in the settings app is noticed, since no permission result callback is used here. While
        // access is still refused, nothing happens and the screen stays.
        if (isFineLocationGranted(this)) {
            logger.i(category, "Location permission given")
            WiFiConnectionActivity.launch(this, cameraProductNo)
            // Finishing keeps the denied screen off the back stack once the flow has moved on.
            finish()
        }
    }

    override fun getLayoutRes() = R.layout.content_common

    inner class IntroUiBuilder : BaseCameraUiBuilder {
        override val introText = R.string.common_views_permission_denied_view_title
        override val beginButtonText = R.string.common_views_go_to_settings_button
        override val headerImageDrawable: Int
            get() {
                if (AppTheme.isDarkTheme(currentTheme)) {
                    ImageViewCompat.setImageTintList(
                        binding.headerImage,
                        ColorStateList.valueOf(ContextCompat.getColor(this@LocationPermissionDeniedActivity, R.color.white_transparent_75))
                    )
                }
                return R.drawable.ic_img_location_permission_dark
            }
        override val headerImageScaleType = ImageView.ScaleType.CENTER_INSIDE
        override val titleText = R.string.location_permission_denied_title
        override val descriptionText = R.string.location_permission_denied_description

        override fun onBeginClick() {
            // The localized permission name is substituted into both format strings, so the title
            // and message name the same permission.
            val permissionName = getString(R.string.common_views_permission_location_name)
            val alertTitle = getString(R.string.alert_permission_denied_title_format, permissionName)
            val alertMessage = getString(R.string.alert_permission_denied_message_format, permissionName)
            // The trailing lambda is handed to the dialog. Logging and opening settings happen
            // only when the dialog invokes it, and the outcome is picked up later by onResume.
            DialogUtils.getOpenSettingsDialog(
                this@LocationPermissionDeniedActivity,
                AlertInfo(alertTitle, alertMessage)
            ) {
                logger.i(category, "Permission settings opened")
                this@LocationPermissionDeniedActivity.startApplicationSettings()
            }.show(supportFragmentManager, BaseDialog.TAG)
        }

        override fun onHelpClick() {
            helpClick(
                getString(R.string.common_views_permission_request_help_title),
                "camera_setup_location_permission_confirmation_tip",
                "camera_setup_location_permission_confirmation_help_link"
            )
        }

        override fun onExitClick() {
            exitClick()
        }
    }

    companion object {
        fun launch(context: Context, cameraProductNo: String?) {
            val intent = Intent(context, LocationPermissionDeniedActivity::class.java)
            // The key must match the one cameraProductNo reads.
            intent.putExtra("CAMERA_PRODUCT_NO", cameraProductNo)
            context.startActivity(intent, null)
        }
    }
}
