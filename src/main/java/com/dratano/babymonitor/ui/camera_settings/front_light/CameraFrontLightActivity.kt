/*
 * Shows a camera's front-light settings, binds CameraFrontLightViewModel to the layout and starts
 * it with the serial number of the camera to show. launch stores that serial under
 * "CAMERA_PRODUCT_NO", and cameraSerialNo reads it back. A back event closes the screen, and the
 * value and result events go to dedicated observer classes.
 */
package com.dratano.babymonitor.ui.camera_settings.front_light

import app.camera.frontlight.CameraFrontLightImageObserver
import app.camera.frontlight.CameraFrontLightResultObserver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivityCameraFrontLightBinding
import com.dratano.babymonitor.ui.camera_settings.BaseDeviceSettingsActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class CameraFrontLightActivity : BaseDeviceSettingsActivity<ActivityCameraFrontLightBinding>() {

    private val viewModel: CameraFrontLightViewModel by viewModel()

    override fun getLayoutRes(): Int = R.layout.activity_camera_front_light
    override fun getAnalyticsScreenName(): String = "monitor-settings-front-light"
    /**
     * Read lazily on first access, which happens in onCreate. Starting the screen without the
     * extra throws IllegalArgumentException naming this activity.
     */
    override val cameraSerialNo: String by lazy {
        intent?.extras?.getString("CAMERA_PRODUCT_NO") ?: throw IllegalArgumentException("CAMERA_PRODUCT_NO must be passed to $activityName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is set on the binding before the camera load starts, so the layout is
        // bound to it when its fields are filled.
        binding.viewModel = viewModel
        viewModel.initCamera(cameraSerialNo)
    }

    override fun subscribeToViewModel() {
        viewModel.onBackClickEvent.observe(this, Observer { finish() })
        viewModel.onValueChangeEvent.observe(this, CameraFrontLightImageObserver(this))
        viewModel.cameraLedControlChangeEvent.observe(this, CameraFrontLightResultObserver(this))
    }

    companion object {
        private val activityName: String = CameraFrontLightActivity::class.java.name

        fun launch(context: Context, cameraSerialNo: String) {
            val intent = Intent(context, CameraFrontLightActivity::class.java)
            intent.putExtra("CAMERA_PRODUCT_NO", cameraSerialNo)
            // Starts the screen with no extra launch options.
            context.startActivity(intent, null)
        }
    }
}
