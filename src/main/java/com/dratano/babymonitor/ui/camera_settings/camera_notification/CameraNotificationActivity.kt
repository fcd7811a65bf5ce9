/*
 * Shows notification settings for one camera, identified by a serial number passed in the
 * launching intent. launch stores it in the extras, and the lazy cameraSerialNo reads it back,
 * throwing when it is absent. onCreate has the view model load settings for that serial, then
 * hands the adapter and view model to the layout binding. subscribeToViewModel sends back, ready
 * and change events to separate observers, each built with this activity.
 */
package com.dratano.babymonitor.ui.camera_settings.camera_notification

import app.camera.notification.CameraNotificationFinishObserver
import app.camera.notification.CameraNotificationListObserver
import app.camera.notification.CameraNotificationResultObserver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivityCameraNotificationBinding
import com.dratano.babymonitor.ui.camera_settings.BaseDeviceSettingsActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class CameraNotificationActivity :
    BaseDeviceSettingsActivity<ActivityCameraNotificationBinding>() {

    override fun getAnalyticsScreenName() = "monitor-settings-notifications"

    private val viewModel by viewModel<CameraNotificationViewModel>()
    val sensitivityAdapter = SensitivitySettingsAdapter()

    override fun getLayoutRes(): Int {
        return R.layout.activity_camera_notification
    }

    override fun subscribeToViewModel() {
        with(viewModel) {
            onBackClickEvent.observe(this@CameraNotificationActivity, CameraNotificationFinishObserver(this@CameraNotificationActivity))
            settingsReadyEvent.observe(this@CameraNotificationActivity, CameraNotificationListObserver(this@CameraNotificationActivity))
            cameraNotificationChangeEvent.observe(this@CameraNotificationActivity, CameraNotificationResultObserver(this@CameraNotificationActivity))
        }
    }

    companion object {
        /**
         * launch and cameraSerialNo must use this same key, or the lookup finds nothing and
         * throws.
         */
        private const val CAMERA_ID_KEY = "CAMERA_PRODUCT_NO"

        private val className: String = CameraNotificationActivity::class.java.name

        /**
         * Passing null options starts the activity without extra launch options.
         */
        fun launch(context: Context, cameraSerialNo: String) {
            Intent(context, CameraNotificationActivity::class.java).apply {
                putExtra(CAMERA_ID_KEY, cameraSerialNo)
            }.also { intent ->
                context.startActivity(intent, null)
            }
        }
    }

    /**
     * Read on first access only, so a missing extra fails there with an IllegalArgumentException
     * naming the key and the class.
     */
    override val cameraSerialNo: String by lazy {
        intent?.extras?.getString(CAMERA_ID_KEY)
            ?: throw IllegalArgumentException("$CAMERA_ID_KEY must be passed to $className")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, and reading cameraSerialNo here makes a launch without
        // the extra fail at once.
        viewModel.initSettings(cameraSerialNo)
        with(binding) {
            adapter = sensitivityAdapter
            viewModel = this@CameraNotificationActivity.viewModel
        }
    }
}
