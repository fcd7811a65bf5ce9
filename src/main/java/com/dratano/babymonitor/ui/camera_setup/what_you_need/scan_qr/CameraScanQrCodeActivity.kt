/*
 * Shows the camera-setup step in which the phone displays Wi-Fi data for a camera to scan, and
 * moves to the next step once the user confirms. The optional camera product number comes in
 * through the launch intent and is read lazily. The view model's events are each observed by an
 * observer built with this activity. The Yes click hands the product number to the view model,
 * which chooses which event to fire.
 */
package com.dratano.babymonitor.ui.camera_setup.what_you_need.scan_qr

import android.view.WindowManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivityCameraScanQrCodeBinding
import com.dratano.babymonitor.ui.camera_setup.BaseCameraSetupActivity
import com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraSetupUiHandler
import app.cameraSetup.scanQr.observers.CameraConnectingNavigator
import app.cameraSetup.scanQr.observers.CameraNameNavigator
import app.cameraSetup.scanQr.observers.QrCodeBitmapObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

class CameraScanQrCodeActivity : BaseCameraSetupActivity<ActivityCameraScanQrCodeBinding>() {
    companion object {
        /**
         * The extra key must match the one read in cameraProductNo; a null product number is
         * stored as is and comes back as null.
         */
        fun launch(context: Context, cameraProductNo: String?) {
            val intent = Intent(context, CameraScanQrCodeActivity::class.java)
            intent.putExtra("CAMERA_PRODUCT_NO", cameraProductNo)
            context.startActivity(intent, null)
        }
    }

    private val viewModel: CameraScanQrCodeViewModel by viewModel()

    /**
     * Read once, on first access, from the launching intent; it is null when there are no extras
     * or the key is absent.
     */
    val cameraProductNo: String? by lazy {
        intent.extras?.getString("CAMERA_PRODUCT_NO", null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.handler = UiHandler()
    }

    /**
     * The two navigation events carry Unit, so their observers react only to the event firing.
     */
    override fun subscribeToViewModel() {
        viewModel.wifiDataEvent.observe(this, QrCodeBitmapObserver(this))
        viewModel.onSetCameraNameEvent.observe(this, CameraNameNavigator(this))
        viewModel.updateCameraWiFiEvent.observe(this, CameraConnectingNavigator(this))
    }

    override fun getLayoutRes() = R.layout.activity_camera_scan_qr_code

    /**
     * Full screen brightness while the QR code is shown, so the camera can read it.
     */
    fun setMaxBrightness() {
        window.attributes = window.attributes.apply {
            screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        }
    }

    override var category: String = "camera-setup"

    override var screenName: String = "qrCodeProvider"

    override fun getAnalyticsScreenName(): String = "qr-code-provider"

    inner class UiHandler : CameraSetupUiHandler {
        override fun onHelpClick() {
            helpClick(
                getString(R.string.monitor_setup_qr_code_scanner_title_label),
                "camera_setup_scan_qr_code_instructions_tip",
                "camera_setup_scan_qr_code_instructions_help_link"
            )
        }

        override fun onExitClick() {
            exitClick()
        }

        /**
         * Answering No shows the same help as the help button.
         */
        override fun onNoClick() {
            onHelpClick()
        }

        /**
         * Passes the possibly null product number on; the view model picks the next screen from
         * it.
         */
        override fun onYesClick() {
            viewModel.onYesClick(cameraProductNo)
        }

        override val title get() = R.string.qr_code_provider_view_title

        override val numberOfStep get() = 7
    }
}
