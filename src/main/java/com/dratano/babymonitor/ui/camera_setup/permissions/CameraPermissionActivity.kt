/*
 * Asks for the camera permission during camera setup. The builder supplies the shared layout's
 * content, and Begin calls checkPermission with the CAMERA request code. The system's answer comes
 * back through onRequestPermissionsResult, which matches that same code. A grant opens the QR code
 * scan screen, a refusal opens the denied screen, and this activity then finishes. Results for any
 * other request code are passed to the superclass.
 */
package com.dratano.babymonitor.ui.camera_setup.permissions

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ContentCommonBinding
import com.dratano.babymonitor.enums.AppTheme
import com.dratano.babymonitor.enums.RequestCode
import com.dratano.babymonitor.ext.launchActivity
import com.dratano.babymonitor.ui.camera_setup.BaseCameraSetupActivity
import com.dratano.babymonitor.ui.camera_setup.BaseCameraUiBuilder
import com.dratano.babymonitor.ui.camera_setup.qr_code_scan.QrCodeScanActivity
import com.dratano.babymonitor.utils.checkPermission

class CameraPermissionActivity : BaseCameraSetupActivity<ContentCommonBinding>() {
    override fun getLayoutRes() = R.layout.content_common
    override var category: String = "permissions"
    override var screenName: String = "cameraPermission"
    override fun getAnalyticsScreenName(): String = "camera-permission"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.handler = IntroUiBuilder()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only results tagged with the code sent in onBeginClick are handled here. Anything else
        // goes to super.
        if (requestCode == RequestCode.CAMERA.requestCode) {
            // Only one permission is requested, so only the first result is checked. An empty
            // array, as Android returns when the request is interrupted, counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                logger.i(category, "Camera permission given")
                launchActivity<QrCodeScanActivity>()
            } else {
                logger.i(category, "Camera permission denied")
                launchActivity<CameraPermissionDeniedActivity>()
            }
            // Finishes after either outcome, so neither the scan screen nor the denied screen
            // leads back here on Back.
            finish()
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    inner class IntroUiBuilder : BaseCameraUiBuilder {
        override val titleText: Int = R.string.camera_permission_title
        override val introText: Int = R.string.common_views_permission_request_view_title
        override val descriptionText: Int = R.string.camera_permission_description

        override val headerImageDrawable: Int
            get() {
                // Dark themes tint the header image
                if (AppTheme.isDarkTheme(currentTheme)) {
                    // Reading this property also tints binding.headerImage as a side effect. It
                    // therefore must not be read before the binding exists.
                    ImageViewCompat.setImageTintList(
                        binding.headerImage,
                        ColorStateList.valueOf(ContextCompat.getColor(
                            this@CameraPermissionActivity, R.color.white_transparent_75
                        ))
                    )
                }
                return R.drawable.ic_img_camera_permission
            }

        override val beginButtonText: Int = R.string.common_views_allow_access_button
        /**
         * The request code passed here is what onRequestPermissionsResult checks to recognise the
         * reply.
         */
        override fun onBeginClick() = checkPermission(this@CameraPermissionActivity, RequestCode.CAMERA.requestCode, Manifest.permission.CAMERA)
        override fun onExitClick() = exitClick()
        /**
         * Uses the shared permission help title with key strings specific to this step.
         */
        override fun onHelpClick() = helpClick(
            getString(R.string.common_views_permission_request_help_title),
            "camera_setup_camera_permission_tip",
            "camera_setup_camera_permission_help_link"
        )
    }
}
