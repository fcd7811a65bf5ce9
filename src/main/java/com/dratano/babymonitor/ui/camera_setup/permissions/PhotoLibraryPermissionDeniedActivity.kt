/*
 * Shows the screen for a denied photo library (write external storage) permission and waits for
 * the user to grant it in the system settings. The binding's handler is an inner IntroUiBuilder,
 * which supplies the screen's resources and its click callbacks. Go to settings shows a dialog
 * that can open the app's settings page. Every resume re-checks the permission and closes the
 * screen with RESULT_OK once it is granted. Exit closes the screen with RESULT_CANCELED instead.
 */
package com.dratano.babymonitor.ui.camera_setup.permissions

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ContentCommonBinding
import com.dratano.babymonitor.ext.startApplicationSettings
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.camera_setup.BaseCameraSetupActivity
import com.dratano.babymonitor.ui.camera_setup.BaseCameraUiBuilder
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils
import com.dratano.babymonitor.utils.isWriteExternalStorageGranted

class PhotoLibraryPermissionDeniedActivity : BaseCameraSetupActivity<ContentCommonBinding>() {

    /**
     * category is also used as the log category for the messages below.
     */
    override var category = "permissions"
    override var screenName = "photoLibraryPermissionConfirmation"
    override fun getAnalyticsScreenName() = "photo-library-permission-denied"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // IntroUiBuilder is an inner class, so its callbacks can call getString, setResult and
        // finish on this activity.
        binding.handler = IntroUiBuilder()
    }

    override fun onResume() {
        super.onResume()
        // onResume runs again on return from the settings page, so a grant made there closes this
        // screen with no further tap; if the permission is still denied, the screen stays.
        if (isWriteExternalStorageGranted(this)) {
            logger.i(category, "Photo Library permission given")
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun getLayoutRes() = R.layout.content_common

    inner class IntroUiBuilder : BaseCameraUiBuilder {
        override val headerImageDrawable = R.drawable.img_photo_library_permission
        override val headerImageScaleType = ImageView.ScaleType.FIT_CENTER
        override val introText = R.string.common_views_permission_denied_view_title
        override val titleText = R.string.library_permission_denied_title
        override val descriptionText = R.string.library_permission_denied_description
        override val beginButtonText = R.string.common_views_go_to_settings_button

        override fun onBeginClick() {
            val name = getString(R.string.common_views_permission_photo_library_name)
            // The same permission name is put into both format strings, so the title and the
            // message name the same permission.
            val title = getString(R.string.alert_permission_denied_title_format, name)
            val message = getString(R.string.alert_permission_denied_message_format, name)
            val alertInfo = AlertInfo(title, message)
            // The lambda is the dialog's open-settings action: it logs and then launches the app
            // settings page.
            DialogUtils.getOpenSettingsDialog(this@PhotoLibraryPermissionDeniedActivity, alertInfo) {
                logger.i(category, "Permission settings opened")
                this@PhotoLibraryPermissionDeniedActivity.startApplicationSettings()
            }.show(supportFragmentManager, BaseDialog.TAG)
        }

        override fun onExitClick() {
            // The caller can tell this exit apart from the RESULT_OK sent by onResume when the
            // permission is granted.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        override fun onHelpClick() {
            val bottomSheetHeading = getString(R.string.common_views_permission_request_help_title)
            helpClick(
                bottomSheetHeading,
                "library_permission_confirmation_tip",
                "livestream_photo_library_permission_confirmation_help_link"
            )
        }
    }
}
