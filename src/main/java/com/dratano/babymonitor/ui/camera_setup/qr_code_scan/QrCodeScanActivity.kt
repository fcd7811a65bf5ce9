/*
 * Scans a camera's QR code with CodeScanner and passes a valid camera number, with the language
 * string, to QrCodeScanViewModel. The view model's LiveData results then choose a dialog or the
 * next screen. Connectivity broadcasts arrive through a receiver that is registered from onStart
 * to onStop and are forwarded to the view model. Camera permission is checked in onStart, which
 * redirects to the permission screen when it is missing. The preview starts in onResume and is
 * released in onPause, and the scanner's decode and error callbacks hand their work to the UI
 * thread.
 */
package com.dratano.babymonitor.ui.camera_setup.qr_code_scan

import android.Manifest
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.lifecycle.Observer
import app.camera.provision.OpenWifiPasswordAction
import app.camera.provision.ProvisionedCameraObserver
import app.camera.provision.QrScanResultObserver
import app.camera.provision.ScanDashboardNavigation
import app.camera.provision.WifiDisconnectedObserver
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivityQrCodeScanBinding
import com.dratano.babymonitor.enums.RequestCode
import com.dratano.babymonitor.enums.Role
import com.dratano.babymonitor.ext.getNetworkInfo
import com.dratano.babymonitor.ext.launchActivity
import com.dratano.babymonitor.ext.launchActivityClearTop
import com.dratano.babymonitor.logger.model.details.camera.CameraAssociationType
import com.dratano.babymonitor.logger.model.details.camera.CameraSerialNumber
import com.dratano.babymonitor.ui.camera_setup.BaseCameraSetupActivity
import com.dratano.babymonitor.ui.camera_setup.QrCodeUiHandler
import com.dratano.babymonitor.ui.camera_setup.permissions.CameraPermissionActivity
import com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraWiFiPasswordActivity
import com.dratano.babymonitor.ui.customer_support.HelpAndSupportActivity
import com.dratano.babymonitor.ui.dashboard.DashboardActivity
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils
import com.dratano.babymonitor.utils.checkPermission
import com.dratano.babymonitor.utils.isCameraGranted
import com.dratano.babymonitor.utils.network.NetworkInfo
import com.dratano.babymonitor.utils.network.NetworkReceiver
import com.dratano.babymonitor.utils.validation.ObservableValidation
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.camera.provision.QrCodeScanNavigation
import app.camera.provision.QrCodeScanNavigator

class QrCodeScanActivity : BaseCameraSetupActivity<ActivityQrCodeScanBinding>(),
    DecodeCallback, ErrorCallback {

    override var category = "camera-setup"
    override var screenName = "qrCodeScanner"
    override fun getAnalyticsScreenName() = "monitor-setup-qr-code-scanner"

    private val viewModel: QrCodeScanViewModel by viewModel()
    /**
     * Assigned in onCreate, which runs before the registerReceiver call in onStart.
     */
    private lateinit var networkReceiver: NetworkReceiver
    lateinit var codeScanner: CodeScanner

    /**
     * Each connectivity change is forwarded to the view model unchanged.
     */
    private val networkListener = object : NetworkReceiver.Listener {
        override fun onNetworkInfoChanged(networkInfo: NetworkInfo) {
            viewModel.onNetworkInfoUpdated(networkInfo)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        networkReceiver = NetworkReceiver(networkListener)

        codeScanner = CodeScanner(this, binding.codeScanner)

        // Scan QR codes only, one at a time
        codeScanner.apply {
            setScanMode(ScanMode.SINGLE)
            setFormats(listOf(BarcodeFormat.QR_CODE))
            // The activity itself implements both callbacks, so onDecoded and onError below
            // receive the scanner's results.
            setDecodeCallback(this@QrCodeScanActivity)
            setErrorCallback(this@QrCodeScanActivity)
        }

        binding.handler = UiHandler()

        // Seeds the view model with the current network state before any broadcast arrives.
        viewModel.init(this@QrCodeScanActivity.getNetworkInfo())
    }

    // Decode success - qr code was detected
    override fun onDecoded(result: Result) {
        val scannedText = result.toString()
        // Only text that matches the CAMERA_NUMBER rule reaches the view model. Any other QR code,
        // such as a URL, shows the error dialog, whose first action restarts the preview.
        if (ObservableValidation.RegexRule.CAMERA_NUMBER.matches(scannedText)) {
            logger.i("camera-setup", "User scanned QR code successfully", CameraSerialNumber(scannedText))
            runOnUiThread {
                viewModel.qrCheck(scannedText, getString(R.string.language))
            }
        } else {
            runOnUiThread {
                showErrorCodeDialog()
            }
        }
    }

    // Error
    override fun onError(error: Exception) {
        runOnUiThread {
            // A scanner error without camera permission requests it under RequestCode.CAMERA; with
            // permission, the preview is simply restarted.
            if (!isCameraGranted(this@QrCodeScanActivity)) {
                checkPermission(this@QrCodeScanActivity, RequestCode.CAMERA.requestCode, Manifest.permission.CAMERA)
            } else {
                codeScanner.startPreview()
            }
        }
    }

    override fun onPause() {
        // Frees the camera before the activity leaves the foreground; onResume starts the preview
        // again.
        codeScanner.releaseResources()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Without permission there is no preview, because onStart has already sent the user to the
        // permission screen.
        if (isCameraGranted(this)) {
            codeScanner.startPreview()
        }
    }

    override fun onStart() {
        super.onStart()

        // Registered in onStart so it pairs with the unregisterReceiver call in onStop.
        registerReceiver(networkReceiver, IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        })

        if (!isCameraGranted(this)) {
            launchActivity<CameraPermissionActivity>()
            finish()
        }
    }

    override fun onStop() {
        unregisterReceiver(networkReceiver)
        super.onStop()
    }

    override fun subscribeToViewModel() {
        // ADMIN covers both the owner and a shared parent; a pending ADMIN or FAMILY access is
        // handled as an invitation, as is any other role.
        viewModel.onCameraProvisionWithRole.observe(this, Observer { provision ->
            when (provision.role) {
                // A new ProvisionedCameraObserver is created for each event and handles the ADMIN
                // and FAMILY cases itself.
                Role.ADMIN, Role.FAMILY -> ProvisionedCameraObserver(this).onChanged(provision)
                else -> onCameraProvisionAsInvited(provision.serialNumber)
            }
        })
        // A pair whose first value is true (no camera reports itself provisioned) continues setup
        // with the Wi-Fi password screen; false shows the deprovision dialog.
        viewModel.onCameraProvisionedEvent.observe(this, QrScanResultObserver(this))
        // Without Wi-Fi the user is asked to connect; OK scans again.
        viewModel.onWifiDisconnectedEvent.observe(this, WifiDisconnectedObserver(this))
    }

    fun onCameraProvisionAsFamily(cameraName: String, serialNumber: String) {
        logger.i(
            "camera-setup", "User tried to setup already associated camera",
            CameraAssociationType("Has shared access as family(Family)", serialNumber)
        )
        // Both dialog buttons get a QrCodeScanNavigator on this activity, told apart only by index
        // 0 or 1.
        DialogUtils.getCameraAlreadyProvisionAsFamilyDialog(
            this,
            cameraName,
            QrCodeScanNavigator(0, this),
            QrCodeScanNavigator(1, this)
        ).show(supportFragmentManager, BaseDialog.TAG)
    }

    fun onCameraProvisionAsInvited(serialNumber: String) {
        logger.i(
            "camera-setup", "User tried to setup already associated camera",
            CameraAssociationType("Has been invited to camera", serialNumber)
        )
        // The invited dialog's single action leads to the dashboard.
        DialogUtils.getCameraAlreadyProvisionAsInvitedDialog { toDashboard() }
            .show(supportFragmentManager, BaseDialog.TAG)
    }

    fun onCameraProvisionAsParentOrOwner(isOwner: Boolean, cameraName: String, serialNumber: String) {
        // isOwner changes only the logged association text; the same parent dialog is shown for
        // both.
        logger.i(
            "camera-setup", "User tried to setup already associated camera",
            if (isOwner) CameraAssociationType("Owner of the camera", serialNumber)
            else CameraAssociationType("Has shared access as parent(Admin)", serialNumber)
        )
        DialogUtils.getCameraAlreadyProvisionAsParentDialog(
            this,
            cameraName,
            OpenWifiPasswordAction(this, serialNumber),
            ScanDashboardNavigation(this)
        ).show(supportFragmentManager, BaseDialog.TAG)
    }

    /**
     * Confirming goes on with setup, where the Wi-Fi step deprovisions the camera. The other
     * button returns to the dashboard.
     */
    fun showCameraProvisionDialog() {
        DialogUtils.getCameraDeprovisionDialog(
            this,
            QrCodeScanNavigation(0, this),
            QrCodeScanNavigation(1, this)
        ).show(supportFragmentManager, BaseDialog.TAG)
    }

    private fun showErrorCodeDialog() {
        DialogUtils.getScanQrCodeErrorDialog(
            this,
            { codeScanner.startPreview() },
            { toSupportScreen() }
        ).show(supportFragmentManager, BaseDialog.TAG)
    }

    fun toDashboard() {
        // The dashboard is launched with clear-top and this screen is finished, so the setup
        // screens above the dashboard are not left on the back stack.
        launchActivityClearTop<DashboardActivity>()
        finish()
    }

    fun toNextScreen() {
        // No product number: a new camera is being set up, not an existing one's Wi-Fi changed.
        CameraWiFiPasswordActivity.launch(this, null)
        finish()
    }

    fun toSupportScreen() {
        // The support screen opens without finishing this one, so going back returns to the
        // scanner.
        launchActivity<HelpAndSupportActivity>()
    }

    override fun getLayoutRes() = R.layout.activity_qr_code_scan

    inner class UiHandler : QrCodeUiHandler {
        override fun explanationAsset() = R.drawable.gif_qr_code_scanning

        override fun onExitClick() {
            // Leaving the screen is handled by the base activity's exitClick.
            exitClick()
        }

        override fun onHelpClick() {
            helpClick(
                getString(R.string.monitor_setup_qr_code_scanner_title_label),
                "camera_setup_qr_code_scanner_tip",
                "camera_setup_qr_code_scanner_help_link"
            )
        }
    }
}
