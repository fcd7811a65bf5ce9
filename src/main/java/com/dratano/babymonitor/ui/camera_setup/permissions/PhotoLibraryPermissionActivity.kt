/*
 * Asks for WRITE_EXTERNAL_STORAGE before photo library use and reports the outcome to the calling
 * activity through the result code. onCreate installs an IntroUiBuilder as the layout handler, and
 * its begin button calls checkPermission with RequestCode.WRITE_EXTERNAL_STORAGE.
 * onRequestPermissionsResult matches that code and sets RESULT_OK on a grant. On refusal it starts
 * PhotoLibraryPermissionDeniedActivity with the same code, then finishes in both cases.
 * onActivityResult copies a result carrying that code into this activity's own result, and the
 * exit button sets RESULT_CANCELED.
 */
package com.dratano.babymonitor.ui.camera_setup.permissions

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ContentCommonBinding
import com.dratano.babymonitor.enums.RequestCode
import com.dratano.babymonitor.ui.camera_setup.BaseCameraSetupActivity
import com.dratano.babymonitor.ui.camera_setup.BaseCameraUiBuilder
import com.dratano.babymonitor.utils.checkPermission

@Suppress("NON_EXHAUSTIVE_WHEN")
class PhotoLibraryPermissionActivity : BaseCameraSetupActivity<ContentCommonBinding>() {

    override var category = "permissions"
    override var screenName = "photoLibraryPermission"

    override fun getAnalyticsScreenName(): String = "photo-library-permission"
    override fun getLayoutRes(): Int = R.layout.content_common

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.handler = IntroUiBuilder()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            RequestCode.WRITE_EXTERNAL_STORAGE.requestCode -> {
                // Empty grantResults counts as denied; only the first entry is read because a
                // single permission is requested.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    logger.i(category, "Photo Library permission given")
                    // Set before finish() so the caller receives RESULT_OK when this activity
                    // closes.
                    setResult(RESULT_OK)
                } else {
                    logger.i(category, "Photo Library permission denied")
                    // Started with the storage request code, the same code onActivityResult below
                    // matches.
                    startActivityForResult(
                        Intent(this, PhotoLibraryPermissionDeniedActivity::class.java),
                        RequestCode.WRITE_EXTERNAL_STORAGE.requestCode,
                        null
                    )
                }

                // Runs for both outcomes; on denial it comes straight after starting the denied
                // screen in the same call.
                finish()
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            RequestCode.WRITE_EXTERNAL_STORAGE.requestCode -> {
                // The child's result code is passed through unchanged; for example, a child
                // RESULT_OK becomes this activity's RESULT_OK, and any other code is copied the
                // same way.
                setResult(resultCode)

                finish()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    inner class IntroUiBuilder : BaseCameraUiBuilder {

        override val introText = R.string.common_views_permission_request_view_title

        @get:DrawableRes
        override val headerImageDrawable get() = R.drawable.img_photo_library_permission

        /**
         * FIT_CENTER scales the image up or down to fit the view while keeping its aspect ratio,
         * whereas the microphone screens use CENTER_INSIDE, which only scales down.
         */
        override val headerImageScaleType = ImageView.ScaleType.FIT_CENTER

        @get:StringRes
        override val descriptionText get() = R.string.library_permission_description

        override fun onBeginClick() {
            checkPermission(
                this@PhotoLibraryPermissionActivity,
                RequestCode.WRITE_EXTERNAL_STORAGE.requestCode,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        override fun onHelpClick() {

            helpClick(getString(R.string.common_views_permission_request_help_title),
                "library_permission_tip",
                "livestream_photo_library_permission_confirmation_help_link"
            )
        }

        override fun onExitClick() {
            // An explicit RESULT_CANCELED tells the caller the user left without granting access.
            setResult(RESULT_CANCELED)

            finish()
        }

        @get:StringRes
        override val titleText get() = R.string.library_permission_title

        @get:StringRes
        override val beginButtonText get() = R.string.common_views_allow_access_button
    }
}
