/*
 * Explains why location access is needed during camera setup and asks for fine location when the
 * user taps the begin button. The permission result picks the next screen. A grant moves on to the
 * Wi-Fi connection step, and anything else goes to the denied screen. This activity finishes in
 * both cases. The camera product number arrives as an intent extra written by launch and is passed
 * unchanged to whichever screen comes next.
 */
package com.dratano.babymonitor.ui.camera_setup.permissions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ContentCommonBinding
import com.dratano.babymonitor.enums.AppTheme
import com.dratano.babymonitor.enums.RequestCode
import com.dratano.babymonitor.ui.camera_setup.BaseCameraSetupActivity
import com.dratano.babymonitor.ui.camera_setup.BaseCameraUiBuilder
import com.dratano.babymonitor.ui.camera_setup.what_you_need.wifi_connection.WiFiConnectionActivity
import com.dratano.babymonitor.utils.checkPermission

/**
 * <p>Asks for the ACCESS_FINE_LOCATION permission during camera setup.</p>
 */
class LocationPermissionActivity : BaseCameraSetupActivity<ContentCommonBinding>() {
    override fun getAnalyticsScreenName(): String = "location-permission"

    override var category: String = "permissions"
    override var screenName: String = "locationPermission"

    /**
     * Read once, on first use, from the "CAMERA_PRODUCT_NO" extra. It stays null when the extra is
     * missing, and that null is forwarded as is.
     */
    private val cameraProductNo by lazy { intent.extras?.getString("CAMERA_PRODUCT_NO", null) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.handler = IntroUiBuilder()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            RequestCode.FINE_LOCATION.requestCode -> {
                // An empty results array, which Android delivers when the request is interrupted,
                // counts as a denial here, so the user lands on the denied screen.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    logger.i(category, "Location permission given")
                    WiFiConnectionActivity.launch(this, cameraProductNo)
                } else {
                    logger.i(category, "Location permission denied")
                    LocationPermissionDeniedActivity.launch(this, cameraProductNo)
                }
                // Finishing after either launch keeps this request screen off the back stack, so
                // pressing Back from the next step does not return here.
                finish()
            }
            else -> {
                // Any request code other than fine location is handed to the base class untouched.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    override fun getLayoutRes() = R.layout.content_common

    inner class IntroUiBuilder : BaseCameraUiBuilder {
        override val introText = R.string.common_views_permission_request_view_title
        override val beginButtonText = R.string.common_views_allow_access_button
        override val headerImageDrawable: Int
            get() {
                if (AppTheme.isDarkTheme(currentTheme)) {
                    ImageViewCompat.setImageTintList(
                        binding.headerImage,
                        ColorStateList.valueOf(ContextCompat.getColor(this@LocationPermissionActivity, R.color.white_transparent_75))
                    )
                }
                return R.drawable.ic_img_location_permission_dark
            }
        override val headerImageScaleType = ImageView.ScaleType.CENTER_INSIDE
        override val titleText = R.string.location_permission_title
        override val descriptionText = R.string.location_permission_description

        override fun onBeginClick() {
            // The request code passed here is the one onRequestPermissionsResult matches, so the
            // two must stay in step.
            checkPermission(this@LocationPermissionActivity, RequestCode.FINE_LOCATION.requestCode, "android.permission.ACCESS_FINE_LOCATION")
        }

        override fun onHelpClick() {
            helpClick(
                getString(R.string.common_views_permission_request_help_title),
                "camera_setup_location_permission_tip",
                "camera_setup_location_permission_help_link"
            )
        }

        override fun onExitClick() {
            exitClick()
        }
    }

    companion object {
        fun launch(context: Context, cameraProductNo: String?) {
            val intent = Intent(context, LocationPermissionActivity::class.java)
            // This key must match the one cameraProductNo reads, or the next screen sees null.
            intent.putExtra("CAMERA_PRODUCT_NO", cameraProductNo)
            context.startActivity(intent, null)
        }
    }
}
