/*
 * Shows the video quality settings screen for one camera, identified by a serial passed as an
 * intent extra. launch stores the serial under CAMERA_PRODUCT_NO, and the lazy cameraSerial reads
 * it back under the same key. onCreate hands the serial to the view model, binds the view model to
 * the layout and fills the four quality labels with each CameraVideoQuality's height and frame
 * rate. subscribeToViewModel connects the view model's back, initial-quality, selection and
 * save-result events to their observers, each given this activity.
 */
package com.dratano.babymonitor.ui.camera_settings.video_quality

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import app.ui.quality.CheckBoxSelectionObserver
import app.ui.quality.CloseQualityObserver
import app.ui.quality.QualityResultObserver
import app.ui.quality.QualitySelectionObserver
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivitySetVideoQualityBinding
import com.dratano.babymonitor.model.CameraVideoQuality
import com.dratano.babymonitor.ui.camera_settings.BaseDeviceSettingsActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CameraVideoQualityActivity :
        BaseDeviceSettingsActivity<ActivitySetVideoQualityBinding>() {

    companion object {
        private val activityClassName = CameraVideoQualityActivity::class.java.name

        /**
         * Passes null options to startActivity; the key used here must match the one cameraSerial
         * reads, or the screen throws when it first needs the serial.
         */
        fun launch(context: Context, cameraSerial: String) {
            val intent = Intent(context, CameraVideoQualityActivity::class.java)
            intent.putExtra("CAMERA_PRODUCT_NO", cameraSerial)
            context.startActivity(intent, null)
        }
    }


    /**
     * This field and selectedCheckBox are public and nullable, so code outside this class can read
     * and replace them; both start as null.
     */
    var initialCheckBox: CheckBox? = null

    var selectedCheckBox: CheckBox? = null

    private val viewModel by lazy {
        getViewModel<CameraVideoQualityViewModel>()
    }
    /**
     * Resolved on first access, which in onCreate is the initData call; a missing extra throws
     * IllegalArgumentException there rather than passing null on.
     */
    private val cameraSerial by lazy {
        intent?.extras?.getString("CAMERA_PRODUCT_NO")
                ?: throw IllegalArgumentException(
                        "CAMERA_INFO must be passed to " +
                                activityClassName
                )
    }

    override val cameraSerialNo: String get() = cameraSerial
    override fun getAnalyticsScreenName() = "monitor-settings-video-quality"
    override fun getLayoutRes() = R.layout.activity_set_video_quality

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initData(cameraSerial)
        binding.viewModel = viewModel

        // Each label fills its format's two placeholders with height first and frame rate second,
        // so a quality of height 720 and frame rate 30 would supply 720 and 30.
        binding.qualityParentLayout.lowQualityText.text = getString(
                R.string.monitor_settings_video_quality_settings_low_quality_format,
                CameraVideoQuality.LOW.height,
                CameraVideoQuality.LOW.frameRate
        )

        binding.qualityParentLayout.mediumQualityText.text = getString(
                R.string.monitor_settings_video_quality_settings_medium_quality_format,
                CameraVideoQuality.MEDIUM.height,
                CameraVideoQuality.MEDIUM.frameRate
        )

        binding.qualityParentLayout.highQualityText.text = getString(
                R.string.monitor_settings_video_quality_settings_high_quality,
                CameraVideoQuality.HIGH.height,
                CameraVideoQuality.HIGH.frameRate
        )

        binding.qualityParentLayout.veryHighQualityText.text = getString(
                R.string.monitor_settings_video_quality_settings_very_high_quality_format,
                CameraVideoQuality.VERY_HIGH.height,
                CameraVideoQuality.VERY_HIGH.frameRate
        )

    }

    override fun subscribeToViewModel() {
        viewModel.onBackClickEvent
                .observe(this, CloseQualityObserver(this))

        viewModel.onCameraInitQualityReady
                .observe(this, QualitySelectionObserver(this))

        viewModel.onQualityChangeEvent
                .observe(this, CheckBoxSelectionObserver(this))

        viewModel.cameraVideoQualityChangeEvent
                .observe(this, QualityResultObserver(this))
    }

}
