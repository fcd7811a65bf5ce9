/*
 * Shows a settings screen that toggles background audio for one camera, identified by the serial
 * number in the launching intent. onCreate passes the serial to the view model, which loads the
 * stored switch state, and binds both serial and view model to the layout. subscribeToViewModel
 * routes the view model's one-shot events to observers for closing the screen, reporting the saved
 * result, enabling the save action and reacting to each toggle.
 */
package com.dratano.babymonitor.ui.camera_settings.background_audio

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.backgroundaudio.AudioResultObserver
import app.ui.backgroundaudio.CloseAudioObserver
import app.ui.backgroundaudio.NoAudioCardObserver
import app.ui.backgroundaudio.SaveAudioEnabledObserver
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivityCameraBackgroundAudioBinding
import com.dratano.babymonitor.enums.RequestCode
import com.dratano.babymonitor.ui.camera_settings.BaseDeviceSettingsActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CameraBackgroundAudioActivity : BaseDeviceSettingsActivity<ActivityCameraBackgroundAudioBinding>() {

    private val viewModel by lazy { getViewModel<CameraBackgroundAudioViewModel>() }
    override fun getAnalyticsScreenName() = "monitor-settings-background-audio"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initCamera(cameraSerialNo)
        binding.cameraSerial = cameraSerialNo
        binding.viewModel = viewModel
    }

    override fun subscribeToViewModel() {
        viewModel.onBackClickEvent.observe(this, CloseAudioObserver(this))
        viewModel.onSaveClickEvent.observe(this, AudioResultObserver(this))
        viewModel.isValidChanges.observe(this, SaveAudioEnabledObserver(this))
        viewModel.onCheckedChangeEvent.observe(this, NoAudioCardObserver(this))
    }

    /**
     * The serial is read from the intent extras on first use. If the extra is missing this throws
     * IllegalArgumentException, so a launch that skips launchForResult fails as soon as onCreate
     * calls initCamera.
     */
    override val cameraSerialNo: String by lazy {
        intent?.extras?.getString(EXTRA_CAMERA_PRODUCT_NO) ?: throw IllegalArgumentException("$EXTRA_CAMERA_PRODUCT_NO must be passed to $className")
    }

    override fun getLayoutRes() = R.layout.activity_camera_background_audio

    companion object {
        private val className = CameraBackgroundAudioActivity::class.java.name!!
        private const val EXTRA_CAMERA_PRODUCT_NO = "CAMERA_PRODUCT_NO"

        fun launchForResult(activity: AppCompatActivity, cameraSerialNo: String) {
            val intent = Intent(activity, CameraBackgroundAudioActivity::class.java)
                .putExtra(EXTRA_CAMERA_PRODUCT_NO, cameraSerialNo)

            // Uses the CAMERA_BACKGROUND_AUDIO request code so the caller can tell this screen's
            // result apart from others it receives.
            activity.startActivityForResult(intent, RequestCode.CAMERA_BACKGROUND_AUDIO.requestCode)
        }
    }
}
