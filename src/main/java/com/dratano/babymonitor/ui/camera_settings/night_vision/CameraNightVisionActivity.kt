/*
 * Lets the user pick a camera's night vision mode. launch passes the camera serial number as an
 * extra. onCreate hands it to the view model and binds the view model to the layout.
 * subscribeToViewModel connects the view model's four events to observer classes.
 * setCheckBoxChecked keeps the sample image and the three check boxes in step with one chosen view
 * id.
 */
package com.dratano.babymonitor.ui.camera_settings.night_vision

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivitySetNightVisionBinding
import com.dratano.babymonitor.ui.camera_settings.BaseDeviceSettingsActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CameraNightVisionActivity : BaseDeviceSettingsActivity<ActivitySetNightVisionBinding>() {
    override fun getLayoutRes(): Int = R.layout.activity_set_night_vision

    override fun getAnalyticsScreenName(): String = "monitor-settings-night-vision"

    companion object {
        /**
         * Used only in the error message built by serialNo.
         */
        private val className = CameraNightVisionActivity::class.java.name
        fun launch(context: Context, cameraSerialNo: String) {
            val intent = Intent(context, CameraNightVisionActivity::class.java)
            // This key must match the one serialNo reads back.
            intent.putExtra("CAMERA_PRODUCT_NO", cameraSerialNo)
            context.startActivity(intent, null)
        }
    }

    private val viewModel by lazy { getViewModel<CameraNightVisionViewModel>() }
    /**
     * Lazy, so a missing extra throws only on first access, which happens in onCreate through
     * cameraSerialNo.
     */
    private val serialNo by lazy {  intent?.extras?.getString("CAMERA_PRODUCT_NO") ?: throw IllegalArgumentException( "CAMERA_PRODUCT_NO" + " must be passed to " + className) }
    override val cameraSerialNo: String get() = serialNo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts an asynchronous camera lookup. The loaded mode arrives later through
        // onSettingsReadyEvent.
        viewModel.initData(cameraSerialNo)
        binding.viewModel = viewModel
    }

    override fun subscribeToViewModel() {
        viewModel.backClickEvent.observe(this, app.camera.nightvision.CameraNightVisionFinishObserver(this))
        viewModel.onSettingsReadyEvent.observe(this, app.camera.nightvision.CameraNightVisionTypeObserver(this))
        viewModel.onCheckedChangeEvent.observe(this, app.camera.nightvision.CameraNightVisionCheckBoxObserver(this))
        viewModel.cameraNightVisionEvent.observe(this, app.camera.nightvision.CameraNightVisionResultObserver(this))
    }

    // Shows the sample image for the chosen mode and checks only the matching box
    internal fun setCheckBoxChecked(checkedId: Int) {
        // An unknown id falls back to the auto image. For example, 0 shows img_baby_auto.
        val drawableRes = when (checkedId) {
            R.id.autoCheckBox -> R.drawable.img_baby_auto
            R.id.offCheckBox -> R.drawable.img_baby
            R.id.onCheckBox -> R.drawable.img_baby_gray
            else -> R.drawable.img_baby_auto
        }
        binding.imageSample.setImageDrawable(getDrawable(drawableRes))
        listOf(
            binding.autoLayout.autoCheckBox,
            binding.autoLayout.onCheckBox,
            binding.autoLayout.offCheckBox
        ).forEach {
            // One box is checked when checkedId matches one of them. An unmatched id unchecks all
            // three.
            it.isChecked = it.id == checkedId
        }
    }
}
