/*
 * Shown after the camera permission was refused. It offers a route to the app's system settings
 * and leaves the screen once access appears. The builder fills the shared layout, and Begin builds
 * and shows a dialog whose confirm action opens the application settings. Because the check sits
 * in onResume, it runs on first display and again each time the user comes back from settings. As
 * soon as the permission is granted, it moves on to the QR code scan screen and closes this one.
 */
package com.dratano.babymonitor.ui.camera_setup.permissions

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ContentCommonBinding
import com.dratano.babymonitor.enums.AppTheme
import com.dratano.babymonitor.ext.launchActivity
import com.dratano.babymonitor.ext.startApplicationSettings
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.camera_setup.BaseCameraSetupActivity
import com.dratano.babymonitor.ui.camera_setup.BaseCameraUiBuilder
import com.dratano.babymonitor.ui.camera_setup.qr_code_scan.QrCodeScanActivity
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils
import com.dratano.babymonitor.utils.isCameraGranted

class CameraPermissionDeniedActivity : BaseCameraSetupActivity<ContentCommonBinding>() {
    override fun getLayoutRes() = R.layout.content_common
    override var category: String = "permissions"
    override var screenName: String = "cameraPermissionConfirmation"
    override fun getAnalyticsScreenName(): String = "camera-permission-denied"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.handler = IntroUiBuilder()
    }

    /**
     * onResume also runs right after onCreate. If the permission is already granted at launch,
     * this screen closes immediately without being used.
     */
    public override fun onResume() {
        super.onResume()

        // Moves on to scanning once camera access has been granted
        if (isCameraGranted(this)) {
            logger.i(category, "Camera permission given")
            launchActivity<QrCodeScanActivity>()
            // Finishes so Back from scanning does not land on this denied screen.
            finish()
        }
    }

    inner class IntroUiBuilder : BaseCameraUiBuilder {
        override val titleText: Int = R.string.camera_permission_denied_title
        override val introText: Int = R.string.common_views_permission_denied_view_title
        override val descriptionText: Int = R.string.camera_permission_denied_description

        override val headerImageDrawable: Int
            get() {
                // Dark themes tint the header image
                if (AppTheme.isDarkTheme(currentTheme)) {
                    // Same side effect as in the permission screen: reading the drawable tints
                    // binding.headerImage when the theme is dark.
                    ImageViewCompat.setImageTintList(
                        binding.headerImage,
                        ColorStateList.valueOf(ContextCompat.getColor(
                            this@CameraPermissionDeniedActivity, R.color.white_transparent_75
                        ))
                    )
                }
                return R.drawable.ic_img_camera_permission
            }

        override val beginButtonText: Int = R.string.common_views_go_to_settings_button
        /**
         * One localized permission name is inserted into both format strings. For example, if the
         * name resolves to "Camera", that word is substituted into the title and the message.
         */
        override fun onBeginClick() {
            val permission = getString(R.string.common_views_permission_camera_name)
            val title = getString(R.string.alert_permission_denied_title_format, permission)
            val message = getString(R.string.alert_permission_denied_message_format, permission)
            // The lambda is the confirm action. It logs and opens the app settings, and the result
            // is picked up later by the onResume check. The dialog is shown through
            // supportFragmentManager under BaseDialog.TAG.
            DialogUtils.getOpenSettingsDialog(this@CameraPermissionDeniedActivity, AlertInfo(title, message), {
                logger.i(category, "Permission settings opened")
                startApplicationSettings()
            }).show(supportFragmentManager, BaseDialog.TAG)
        }

        override fun onExitClick() = exitClick()
        /**
         * Uses the shared permission help title with key strings specific to the denied step.
         */
        override fun onHelpClick() = helpClick(
            getString(R.string.common_views_permission_request_help_title),
            "camera_setup_camera_permission_confirmation_tip",
            "camera_setup_camera_permission_confirmation_help_link"
        )
    }
}
