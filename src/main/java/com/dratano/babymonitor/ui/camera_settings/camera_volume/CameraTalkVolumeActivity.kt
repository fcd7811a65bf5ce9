/*
 * Hosts the two-way talk volume screen for one camera, identified by a serial number passed in the
 * launch intent. onCreate hands that serial to the view model and sets the view model on the
 * binding. subscribeToViewModel connects the view model's back, volume-check, volume-change and
 * validity events to their observers.
 */
package com.dratano.babymonitor.ui.camera_settings.camera_volume

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.camera.volume.CameraVolumeFinishObserver
import app.camera.volume.CameraVolumeResultObserver
import app.camera.volume.CameraVolumeSaveButtonObserver
import app.camera.volume.CameraVolumeSoundBarObserver
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivityTalkVolumeBinding
import com.dratano.babymonitor.ui.camera_settings.BaseDeviceSettingsActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class CameraTalkVolumeActivity : BaseDeviceSettingsActivity<ActivityTalkVolumeBinding>() {
    override fun getAnalyticsScreenName(): String = "monitor-settings-two-way-talk-volume"
    private val viewModel by viewModel<CameraTalkVolumeViewModel>()
    /**
     * Read lazily from the extra that launch writes; onCreate is the first to access it, so a
     * missing extra throws IllegalArgumentException there.
     */
    override val cameraSerialNo: String by lazy {
        intent?.extras?.getString("CAMERA_PRODUCT_NO")
            ?: throw IllegalArgumentException("CAMERA_INFO must be passed to $className")
    }

    override fun getLayoutRes(): Int = R.layout.activity_talk_volume

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initData(cameraSerialNo)
        binding.viewModel = viewModel
    }

    override fun subscribeToViewModel() {
        viewModel.onBackClickEvent.observe(
            this,
            CameraVolumeFinishObserver(this)
        )
        viewModel.onVolumeCheckedEvent.observe(
            this,
            CameraVolumeSoundBarObserver(this)
        )
        viewModel.cameraVolumeChangeEvent.observe(
            this,
            CameraVolumeResultObserver(this)
        )
        viewModel.isValidChangesEvent.observe(
            this,
            CameraVolumeSaveButtonObserver(this)
        )
    }

    companion object {
        /**
         * Used only to name this activity in the missing-extra message.
         */
        private val className = CameraTalkVolumeActivity::class.java.name

        fun launch(context: Context, cameraSerialNo: String) {
            val intent = Intent(context, CameraTalkVolumeActivity::class.java)
            // The key must match the one cameraSerialNo reads.
            intent.putExtra("CAMERA_PRODUCT_NO", cameraSerialNo)
            // No activity options bundle is passed.
            context.startActivity(intent, null)
        }
    }
}
