/*
 * Searches the local network for a camera as soon as the screen is created, and hands each camera
 * found to CameraConnectViewModel together with the optional product number and the UI language.
 * Five view-model events are each observed by a helper built with this activity. These helpers can
 * stop discovery, switch the spinner on or off, show one of three alert dialogs, or leave for
 * Wi-Fi setup. The single discovery subscription lives in a CompositeSubscription, which is
 * cleared on stop or on destroy. After a firmware update, a battery-optimization check routes to
 * setup complete, either directly or through the optimization screen.
 */
package com.dratano.babymonitor.ui.camera_setup.connect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import app.camera.connect.ApuConnectResultObserver
import app.camera.connect.CameraAddFailDialogShower
import app.camera.connect.CameraNotFoundDialogShower
import app.camera.connect.ErrorDialogShower
import app.camera.connect.ConnectFinishObserver
import app.camera.connect.ConnectResultObserver
import app.camera.connect.ReconnectApuDialogObserver
import app.camera.connect.StopDiscoverObserver
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivityCameraConnectingBinding
import com.dratano.babymonitor.enums.AppTheme
import com.dratano.babymonitor.enums.RequestCode
import com.dratano.babymonitor.ext.areBatteryOptimizationsDisabled
import com.dratano.babymonitor.ext.animateRotation
import com.dratano.babymonitor.ext.launchActivity
import com.dratano.babymonitor.ext.startSearchingCamera
import com.dratano.babymonitor.model.CameraNetworkInfo
import com.dratano.babymonitor.ui.camera_setup.BaseCameraSetupActivity
import com.dratano.babymonitor.ui.camera_setup.complete.CameraSetupCompleteActivity
import com.dratano.babymonitor.ui.camera_setup.permissions.DisableBatteryOptimizationsActivity
import com.dratano.babymonitor.ui.camera_setup.what_you_need.wifi_connection.WiFiConnectionActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import rx.subscriptions.CompositeSubscription

class CameraConnectingActivity : BaseCameraSetupActivity<ActivityCameraConnectingBinding>() {

    companion object {
        val TAG = CameraConnectingActivity::class.java.name
        /**
         * A null product number leaves cameraProductNo null, which turns logging on and reaches
         * the view model as a null preSelectedCameraSerialNo.
         */
        fun launch(context: Context, cameraProductNo: String? = null) {
            context.startActivity(
                Intent(
                    context,
                    CameraConnectingActivity::class.java
                ).apply {
                    putExtra("CAMERA_PRODUCT_NO", cameraProductNo)
                },
                null
            )
        }
    }

    /**
     * Read once on first use; later changes to the intent are not seen.
     */
    val cameraProductNo by lazy {
        intent.extras?.getString("CAMERA_PRODUCT_NO")
    }

    override var category: String = "camera-setup"
    override var screenName: String = "cameraConnection"
    override fun getAnalyticsScreenName(): String = "monitor-setup-connection"
    override fun getLayoutRes(): Int = R.layout.activity_camera_connecting

    // Logging only happens when no camera product number was passed in
    override val isLoggingEnabled: Boolean
        get() = cameraProductNo == null

    val viewModel by viewModel<CameraConnectViewModel>()
    /**
     * Holds the discovery subscription so it can be cancelled. clear() unsubscribes but leaves the
     * composite usable for a later startCameraDiscovery.
     */
    private val subscriptions: CompositeSubscription = CompositeSubscription()

    /**
     * resultCode and data are ignored for both handled request codes, so a cancelled screen moves
     * on the same way as a successful one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Whatever the firmware update returned, the flow continues to the battery check.
            RequestCode.FIRMWARE_UPDATE.requestCode -> proceedAfterBatteryCheck()
            // Setup completes even if the user came back without disabling optimizations.
            RequestCode.DISABLE_BATTERY_OPTIMIZATIONS.requestCode -> {
                launchActivity<CameraSetupCompleteActivity>()
                finish()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val darkTheme = AppTheme.isDarkTheme(currentTheme)
        binding.imageResource = if (darkTheme) {
            R.drawable.img_camera_connect_dark
        } else {
            R.drawable.img_camera_connect
        }
        // The dark image is drawn unscaled through MATRIX, while the light one is cropped to fill.
        binding.headerImage.scaleType =
            if (darkTheme) ImageView.ScaleType.MATRIX else ImageView.ScaleType.CENTER_CROP

        // The spinner starts before discovery so it turns for the whole search; stopAnimation ends
        // it when the search completes or fails.
        binding.stateIcon.animateRotation(R.anim.anim_rotate_center)

        // Each creation starts a fresh search; the previous instance's subscription is cleared in
        // onDestroy.
        startCameraDiscovery()
    }

    override fun onDestroy() {
        // Unsubscribing here stops search callbacks from touching a destroyed activity's views and
        // dialogs.
        if (subscriptions.hasSubscriptions()) {
            subscriptions.clear()
        }
        super.onDestroy()
    }

    override fun subscribeToViewModel() {
        viewModel.apply {
            onCameraFoundEvent.observe(this@CameraConnectingActivity, StopDiscoverObserver(this@CameraConnectingActivity))
            cameraAddEvent.observe(this@CameraConnectingActivity, ConnectResultObserver(this@CameraConnectingActivity))
            cameraWiFiUpdatedEvent.observe(this@CameraConnectingActivity, ApuConnectResultObserver(this@CameraConnectingActivity))
            onApuReconnectionRequiredEvent.observe(this@CameraConnectingActivity, ReconnectApuDialogObserver(this@CameraConnectingActivity))
            onApuReconnectionIsNotRequiredEvent.observe(this@CameraConnectingActivity, ConnectFinishObserver(this@CameraConnectingActivity))
        }
    }

    fun showAddCameraFailDialog() {
        safeShowAlert("TASK_CAMERA_ADD_FAIL", CameraAddFailDialogShower(this))
    }

    fun showErrorDialog(errorCode: Int) {
        safeShowAlert("TASK_CAMERA_SETUP_ERROR_ALERT", ErrorDialogShower(this, errorCode))
    }

    fun showNoCameraFoundDialog() {
        safeShowAlert("TASK_CAMERA_NOT_FOUND_ALERT", CameraNotFoundDialogShower(this))
    }

    fun startAnimation() {
        binding.stateIcon.animateRotation(R.anim.anim_rotate_center)
    }

    /**
     * Finishing means Back from Wi-Fi setup does not return to this screen.
     */
    fun startWifiSettingsActivity() {
        WiFiConnectionActivity.launch(this, cameraProductNo)
        finish()
    }

    fun stopAnimation() {
        binding.stateIcon.clearAnimation()
    }

    /**
     * Once unsubscribed, the search no longer delivers onComplete, so the no-camera dialog is not
     * shown after a camera was handled.
     */
    fun stopDiscoverCamera() {
        if (subscriptions.hasSubscriptions()) {
            subscriptions.clear()
        }
    }

    /**
     * onNext runs for each camera found. onComplete means the search ended while still subscribed,
     * so it is reported as no camera found, the same as an error.
     */
    fun startCameraDiscovery() {
        val subscription = startSearchingCamera(
            onNext = {
                viewModel.onCameraHasBeenFound(
                    preSelectedCameraSerialNo = cameraProductNo,
                    language = getString(R.string.language),
                    foundCameraInfo = CameraNetworkInfo(it.attributes)
                )
                if (isLoggingEnabled) {
                    logger.i(category, "Did find camera in local network")
                }
            },
            onComplete = {
                stopAnimation()
                showNoCameraFoundDialog()
                if (isLoggingEnabled) {
                    logger.i(category, "Failed to find camera in local network")
                }
            },
            onError = {
                stopAnimation()
                showNoCameraFoundDialog()
            }
        )
        // Without adding it, neither stopDiscoverCamera nor onDestroy could cancel the search.
        subscriptions.add(subscription)
    }

    fun proceedAfterBatteryCheck() {
        if (areBatteryOptimizationsDisabled()) {
            launchActivity<CameraSetupCompleteActivity>()
            finish()

        } else {
            // onActivityResult answers the DISABLE_BATTERY_OPTIMIZATIONS code by opening setup
            // complete.
            DisableBatteryOptimizationsActivity.launchForResult(this)
        }

    }
}
