/*
 * Base screen for one APU sensitivity setting. It reads the APU and camera product numbers from
 * the intent extras and passes the APU number to the view model that the subclass supplies. It
 * then binds the adapter, the view model and the subclass's title to the layout. Three observers
 * built with this activity react to back clicks, loaded items and save results.
 */
package com.dratano.babymonitor.ui.apu_settings.sensitivity

import android.os.Bundle
import app.ui.apusettings.sensitivity.SensitivityFinishObserver
import app.ui.apusettings.sensitivity.SensitivityItemsObserver
import app.ui.apusettings.sensitivity.SensitivityResultObserver
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivityApuSensitivityBinding
import com.dratano.babymonitor.ui.camera_settings.BaseDeviceSettingsActivity
import com.dratano.babymonitor.ui.camera_settings.camera_notification.SensitivitySettingsAdapter

abstract class BaseApuSensitivityActivity : BaseDeviceSettingsActivity<ActivityApuSensitivityBinding>() {

    companion object {
        private val activityClass: Class<BaseApuSensitivityActivity> =
            BaseApuSensitivityActivity::class.java
    }

    /**
     * Lazy, so the extra is first read in onCreate. A missing extra throws
     * IllegalArgumentException there, not when the activity is constructed.
     */
    private val apuProductNo: String by lazy {
        intent.extras?.getString("APU_PRODUCT_NO", null)
            ?: throw IllegalArgumentException("APU_PRODUCT_NO must be passed to $activityClass")
    }
    /**
     * Read from the extras again on every access. Throws IllegalArgumentException each time
     * CAMERA_PRODUCT_NO is absent.
     */
    override val cameraSerialNo: String
        get() {
            return intent.extras?.getString("CAMERA_PRODUCT_NO", null)
                ?: throw IllegalArgumentException(
                    "CAMERA_PRODUCT_NO must be passed to $activityClass"
                )
        }

    override fun getLayoutRes(): Int = R.layout.activity_apu_sensitivity

    abstract val titleId: Int

    abstract val viewModel: BaseApuSensitivityViewModel

    val sensitivityAdapter = SensitivitySettingsAdapter()

    override fun subscribeToViewModel() {
        // Each event gets its own observer, and every observer is given this activity.
        viewModel.onBackClickEvent.observe(this, SensitivityFinishObserver(this))
        viewModel.settingsReadyEvent.observe(this, SensitivityItemsObserver(this))
        viewModel.settingsChangedEvent.observe(this, SensitivityResultObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Runs after super.onCreate and before the bindings are set. This is the first access to
        // apuProductNo, so a missing extra fails here.
        viewModel.initSettings(apuProductNo)
        binding.adapter = sensitivityAdapter
        binding.viewModel = viewModel
        binding.titleText.text = getString(titleId)
    }

}
