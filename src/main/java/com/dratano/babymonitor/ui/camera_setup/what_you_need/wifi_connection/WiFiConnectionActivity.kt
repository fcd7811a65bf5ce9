/*
 * Collects the Wi-Fi network name and password for camera setup. On each resume it fills the SSID
 * from the current connection, or unlocks the field when the name comes back unknown. onCreate
 * warns if fine location is not granted, takes two layout snapshots (default and keyboard-open)
 * and binds a UiHandler and the view model to the layout. onKeyboardVisibilityEvent then swaps
 * between those snapshots with an animated transition. View-model events drive field state, the
 * next button, the provision check and navigation; the public navigation and dialog methods are
 * callable from outside this class.
 */
package com.dratano.babymonitor.ui.camera_setup.what_you_need.wifi_connection

import app.cameraSetup.wifiConnection.observers.KeyboardAlphaObserver
import app.cameraSetup.wifiConnection.observers.PasswordFieldStateObserver
import app.cameraSetup.wifiConnection.observers.ProgressResultObserver
import app.cameraSetup.wifiConnection.observers.SecurityTypeTextUpdater
import app.cameraSetup.wifiConnection.observers.WifiCheckObserver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ext.getCurrentWiFiName
import com.dratano.babymonitor.ext.getInputLayoutKeyboardMargin
import com.dratano.babymonitor.ext.isConnectedToWiFi
import com.dratano.babymonitor.ext.launchActivity
import com.dratano.babymonitor.ext.launchActivityClearTop
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.camera_setup.BaseCameraSetupActivity
import com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraPairingActivity
import com.dratano.babymonitor.ui.customer_support.HelpAndSupportActivity
import com.dratano.babymonitor.ui.dashboard.DashboardActivity
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.ui.dialog.SecurityTypeDialog
import com.dratano.babymonitor.utils.DialogUtils
import com.dratano.babymonitor.utils.isFineLocationGranted
import com.dratano.babymonitor.utils.isLocationEnable
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.dratano.babymonitor.ui.KeyboardScreenInfo
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil
import com.dratano.babymonitor.databinding.ActivityCameraSetupWifiBinding

class WiFiConnectionActivity :
    BaseCameraSetupActivity<ActivityCameraSetupWifiBinding>() {

    override var category: String = "camera-setup"
    override var screenName: String = "wifiSetup"
    override fun getAnalyticsScreenName(): String = "wi-fi-credentials"

    companion object {
        /**
         * Extra key that launch writes and cameraProductNo reads back; a null product number is
         * stored and read back as null.
         */
        private const val CAMERA_PRODUCT_NO = "CAMERA_PRODUCT_NO"

        fun launch(context: Context, cameraProductNo: String?) {
            val intent = Intent(context, WiFiConnectionActivity::class.java).also {
                it.putExtra(CAMERA_PRODUCT_NO, cameraProductNo)
            }
            context.startActivity(intent, null)
        }
    }

    /**
     * Lazy, so the intent is read on first access rather than at construction; null when the
     * activity was started without the extra.
     */
    val cameraProductNo: String? by lazy {
        intent.extras?.getString(CAMERA_PRODUCT_NO)
    }
    val viewModel: WiFiConnectionViewModel by viewModel()

    override fun getLayoutRes() = R.layout.activity_camera_setup_wifi

    override fun useKeyboardListener() = true

    /**
     * Snapshot of the layout as inflated; keyboardConstraints is a copy of it with three vertical
     * biases moved up.
     */
    private val defaultConstraints = ConstraintSet()
    private val keyboardConstraints = ConstraintSet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a warning: the dialog offers the app's settings page, but onCreate carries on and
        // the screen is still set up.
        if (!isFineLocationGranted(this)) {
            val permission = getString(R.string.common_views_permission_location_name)
            val title = getString(R.string.alert_permission_denied_title_format, permission)
            val message = getString(R.string.alert_permission_denied_message_format, permission)
            DialogUtils.getOpenSettingsDialog(this, AlertInfo(title, message)) {
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", packageName, null)
                    )
                )
            }.show(supportFragmentManager, BaseDialog.TAG)
        }
        // Must run after super.onCreate has created the binding, because clone reads the live
        // constraints of the layout; keyboardConstraints is then cloned from this snapshot so it
        // starts identical.
        defaultConstraints.clone(binding.constraintLayout)
        keyboardConstraints.clone(defaultConstraints)
        // A bias of 0 pins the view to the top of its constrained range; 0.1 leaves the title 10%
        // of the way down.
        keyboardConstraints.setVerticalBias(R.id.ssidInputLayout, 0f)
        keyboardConstraints.setVerticalBias(R.id.nextButton, 0f)
        keyboardConstraints.setVerticalBias(R.id.titleText, 0.1f)
        binding.handler = UiHandler()
        binding.viewModel = viewModel
    }

    override fun onKeyboardVisibilityEvent(keyboardScreenInfo: KeyboardScreenInfo) {
        val isKeyboardOpen = keyboardScreenInfo.isOpen
        val transition = AutoTransition().also {
            it.duration = defaultDuration
        }
        // Called before applyTo so the constraint change below is animated rather than applied at
        // once.
        TransitionManager.beginDelayedTransition(binding.constraintLayout, transition)
        // Applied below as the password field's top margin, so its spacing differs with and
        // without the keyboard.
        val distance = getInputLayoutKeyboardMargin(isKeyboardOpen, withKeyboard = R.dimen._10sdp)
        val constraintSet = if (isKeyboardOpen) {
            // These calls change the stored set, so the button state stays in keyboardConstraints
            // until the next event. The default set is always reset to VISIBLE when the keyboard
            // closes.
            if (binding.hiddenCheckBox.isChecked) {
                keyboardConstraints.setVisibility(R.id.nextButton, View.GONE)
            } else {
                keyboardConstraints.setVisibility(R.id.nextButton, View.VISIBLE)
            }
            keyboardConstraints
        } else {
            defaultConstraints.setVisibility(R.id.nextButton, View.VISIBLE)
            defaultConstraints
        }
        // Copies the live visibility into the set, since applyTo also applies visibility and would
        // otherwise bring back whatever securityTypeText had when the snapshot was taken.
        constraintSet.setVisibility(R.id.securityTypeText, binding.securityTypeText.visibility)
        constraintSet.setMargin(R.id.passwordInputLayout, ConstraintSet.TOP, distance)
        constraintSet.applyTo(binding.constraintLayout)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the network is checked again after the user returns from the
        // settings screens opened below.
        if (isConnectedToWiFi()) {
            val ssid = getCurrentWiFiName()
            // An unknown SSID means the network name has to be typed in by hand
            if (ssid.equals(getString(R.string.unknown_ssid), true)) {
                // With location services off, the dialog leads to location settings and the field
                // is left untouched until the next resume.
                if (!isLocationEnable(this)) {
                    DialogUtils.getLocationServiceSettingsDialog {
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }.show(supportFragmentManager, BaseDialog.TAG)
                } else {
                    binding.ssidEditText.apply {
                        isEnabled = true
                        text?.clear()
                    }
                }
            } else {
                // A known SSID is written in and locked so it cannot be edited.
                binding.ssidEditText.apply {
                    isEnabled = false
                    setText(ssid)
                }
            }
        } else {
            val text = getString(R.string.alert_request_wifi_connection_message)
            DialogUtils.getOkDialog(AlertInfo(message = text), false)
                .show(supportFragmentManager, BaseDialog.TAG)
            // Without Wi-Fi, an SSID from an earlier resume is cleared.
            binding.ssidEditText.text?.clear()
        }
    }

    override fun subscribeToViewModel() {
        // A hidden network allows the SSID to be typed in and shows the security type; otherwise
        // the field is locked.
        viewModel.hiddenNetworkEvent.observe(this, Observer<Boolean> { isHidden ->
            binding.ssidEditText.isEnabled = isHidden
            // A new KeyboardAlphaObserver is built for each event and handed the same visibility
            // flag that enables the SSID field.
            KeyboardAlphaObserver(this).onChanged(isHidden)
        })
        viewModel.passwordRequiredEvent.observe(this, PasswordFieldStateObserver(this))
        // The next button is enabled exactly when the view model reports valid input.
        viewModel.validationDataEvent.observe(this, Observer<Boolean> { isValid ->
            binding.nextButton.isEnabled = isValid
        })
        // On Wi-Fi the provision check starts; a true provision result is what moves on to pairing.
        viewModel.nextClickEvent.observe(this, WifiCheckObserver(this))
        // A success moves on to pairing; an error leads to the already-provisioned dialog, which
        // offers support or the dashboard.
        viewModel.cameraProvisionEvent.observe(this, ProgressResultObserver(this))
        // A tap on the root view only hides the keyboard.
        viewModel.rootClickEvent.observe(this, Observer<Any> {
            UIUtil.hideKeyboard(this)
        })
    }

    /**
     * Both exits call finish so this screen is not left in the back stack; the dashboard is
     * launched with the clear-top helper.
     */
    private fun toSupportScreen() {
        launchActivity<HelpAndSupportActivity>()
        finish()
    }

    private fun toDashboard() {
        launchActivityClearTop<DashboardActivity>()
        finish()
    }

    /**
     * The product number is passed on to pairing, and this screen closes.
     */
    fun toPairingScreen(cameraProductNo: String?) {
        CameraPairingActivity.launch(this, cameraProductNo)
        finish()
    }

    fun showDeprovisionFailDialog() {
        // The first callback goes to the dashboard, the second to support.
        DialogUtils.getCameraAlreadyProvisionDialog(
            this, { toDashboard() }, { toSupportScreen() }
        ).show(supportFragmentManager, BaseDialog.TAG)
    }

    fun showPasswordNotRequiredDialog() {
        val text = getString(R.string.alert_wifi_password_not_required_message)
        DialogUtils.getOkDialog(AlertInfo(message = text), false).show(
            supportFragmentManager,
            BaseDialog.TAG
        )
    }

    /**
     * Bound to the layout in onCreate. The activity property lets holders of the handler, such as
     * SecurityTypeTextUpdater, reach the outer activity.
     */
    inner class UiHandler : WiFiConnectionUiHandler {

        val activity: WiFiConnectionActivity
            get() = this@WiFiConnectionActivity

        override fun onHelpClick() {
            val title = getString(R.string.wi_fi_credentials_view_title)
            // Passes the screen title and two string keys to the shared helpClick.
            helpClick(
                title,
                "camera_setup_connect_to_wi_fi_tip",
                "camera_setup_connect_to_wi_fi_help_link"
            )
        }

        override fun onSecurityTypeClick() {
            // The updater receives this handler, not the activity, and can reach the activity
            // through the activity property.
            val dialog = DialogUtils.getSecurityTypeDialog(SecurityTypeTextUpdater(this))
            dialog.show(supportFragmentManager, SecurityTypeDialog.TAG)
        }

        override fun onExitClick() {
            exitClick()
        }
    }
}
