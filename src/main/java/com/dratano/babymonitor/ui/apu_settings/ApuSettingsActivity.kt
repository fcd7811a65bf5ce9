/*
 * Opens the settings screen for one device, identified by camera info and a product number that
 * travel as intent extras. launch() writes both extras under private keys, and lazy properties
 * read them back, failing with IllegalArgumentException when one is missing. onCreate hands the
 * adapter and view model to the data binding, shows the camera name in the title and asks the view
 * model to load settings. subscribeToViewModel connects each view-model event to an observer
 * object built around this activity.
 */
package com.dratano.babymonitor.ui.apu_settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.apusettings.ApuSettingsFinishObserver
import app.ui.apusettings.ApuSettingsListObserver
import app.ui.apusettings.HelpSupportLaunchObserver
import app.ui.apusettings.MotionSensitivityLaunchObserver
import app.ui.apusettings.NoiseSensitivityLaunchObserver
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivityApuSettingsBinding
import com.dratano.babymonitor.ui.apu_settings.models.CameraShortInfo
import com.dratano.babymonitor.ui.camera_settings.BaseDeviceSettingsActivity
import com.dratano.babymonitor.ui.camera_settings.SettingsAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ApuSettingsActivity: BaseDeviceSettingsActivity<ActivityApuSettingsBinding>() {
    override fun getLayoutRes() = R.layout.activity_apu_settings
    /**
     * Resolved through Koin on first access rather than when the activity is constructed.
     */
    private val viewModel: ApuSettingsViewModel by lazy {
        getViewModel<ApuSettingsViewModel>()
    }
    override fun getAnalyticsScreenName(): String = "apu-settings"

    /**
     * Created with the activity and given to the binding in onCreate. Unlike the other properties,
     * it is public.
     */
    val settingsAdapter: SettingsAdapter = SettingsAdapter()

    /**
     * Lazy because an activity's intent is only set after it is attached. A missing extra fails on
     * first access, with a message naming the key and this class.
     */
    private val cameraShortInfo: CameraShortInfo by lazy {
        intent.extras?.getParcelable<CameraShortInfo>(CAMERA_SHORT_INFO_KEY) ?: throw IllegalArgumentException(
            "$CAMERA_SHORT_INFO_KEY must be passed to $TAG"
        )
    }

    val apuProductNo: String by lazy {
        intent.extras?.getString(APU_PRODUCT_NO_KEY) ?: throw IllegalArgumentException(
            "$APU_PRODUCT_NO_KEY must be passed to $TAG"
        )
    }

    /**
     * Satisfies the base class by reading the serial from the parcelled camera info, so the first
     * access also runs the lazy read of the extra above.
     */
    override val cameraSerialNo: String
        get() = cameraShortInfo.cameraSerialNo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.settingsAdapter = settingsAdapter
        binding.viewModel = viewModel

        binding.apuNameText.text = getString(R.string.apu_settings_view_title, cameraShortInfo.cameraName)

        // Both extras have been read by this point, so an activity launched without them fails
        // here during creation rather than later.
        viewModel.initSettings(cameraShortInfo.tekToken, apuProductNo)
    }

    override fun subscribeToViewModel() {
        viewModel.onSettingItemsReadyEvent.observe(this, ApuSettingsListObserver(this))
        viewModel.onBackClickEvent.observe(this, ApuSettingsFinishObserver(this))
        viewModel.onMotionSensitivityClickedEvent.observe(this, MotionSensitivityLaunchObserver(this))
        viewModel.onNoiseSensitivityClickedEvent.observe(this, NoiseSensitivityLaunchObserver(this))
        viewModel.onHelpClickEvent.observe(this, HelpSupportLaunchObserver(this))
    }

    companion object {
        private val TAG = ApuSettingsActivity::class.java.name
        private const val CAMERA_SHORT_INFO_KEY = "CAMERA_SHORT_INFO"
        private const val APU_PRODUCT_NO_KEY = "APU_PRODUCT_NO"
        /**
         * Builds an explicit intent whose extras use the same keys the lazy properties read.
         * Callers should go through this method so that both values are always present.
         */
        fun launch(context: Context, cameraShortInfo: CameraShortInfo, apuProductNo: String) {
            val intent = Intent(context, ApuSettingsActivity::class.java)
            intent.putExtra(CAMERA_SHORT_INFO_KEY, cameraShortInfo)
            intent.putExtra(APU_PRODUCT_NO_KEY, apuProductNo)
            context.startActivity(intent, null)
        }
    }
}
