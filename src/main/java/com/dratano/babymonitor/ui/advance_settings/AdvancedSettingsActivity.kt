/*
 * A screen for one camera's advanced settings. launch puts the camera product number into the
 * intent; onCreate binds the view model and adapter to the layout, then passes that number to the
 * view model's init. Each view model event is observed with this activity as lifecycle owner and
 * routed to an observer class built around the activity. These observers cover the settings list,
 * save button state, closing, save progress, and the video mode and quality pickers. A failed save
 * shows an alert and closes the screen.
 */
package com.dratano.babymonitor.ui.advance_settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.advancedsettings.bindings.CloseOnSavedObserver
import app.ui.advancedsettings.bindings.ResultListObserver
import app.ui.advancedsettings.bindings.ResultProgressObserver
import app.ui.advancedsettings.bindings.SaveButtonEnabledObserver
import app.ui.advancedsettings.bindings.VideoQualityObserver
import app.ui.advancedsettings.bindings.VideoResolutionObserver
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivityAdvancedSettingsBinding
import com.dratano.babymonitor.ui.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class AdvancedSettingsActivity : BaseActivity<ActivityAdvancedSettingsBinding>() {

    val viewModel: AdvancedSettingsViewModel by viewModel()
    override fun getLayoutRes(): Int = R.layout.activity_advanced_settings

    val adapter =  AdvancedSettingsAdapter()

    /**
     * Read lazily, on first use in onCreate. If the extra is missing, an IllegalArgumentException
     * naming the key and TAG is thrown, so the activity has to be started with this key, as launch
     * does.
     */
    private val cameraProductNo: String by lazy {
        intent.extras?.getString(KEY_CAMERA_PRODUCT_NO, null)
            ?: throw IllegalArgumentException("$KEY_CAMERA_PRODUCT_NO  must be passed to $TAG")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel
        binding.adapter = adapter

        // Called after the binding has the view model and adapter, so the bound layout already
        // refers to them when init runs.
        viewModel.init(cameraProductNo)
    }

    override fun subscribeToViewModel() {
        viewModel.apply {
            // Every observer gets this activity instance so it can act on the screen; because the
            // activity is also the owner, observation stops when its lifecycle ends.
            onSettingItemReadyEvent.observe(this@AdvancedSettingsActivity, ResultListObserver(this@AdvancedSettingsActivity))
            onAdjustSaveButtonStateEvent.observe(this@AdvancedSettingsActivity,
                SaveButtonEnabledObserver(this@AdvancedSettingsActivity)
            )
            onBackPressedEvent.observe(this@AdvancedSettingsActivity, CloseOnSavedObserver(this@AdvancedSettingsActivity))
            onSaveEvent.observe(this@AdvancedSettingsActivity, ResultProgressObserver(this@AdvancedSettingsActivity))
            onVideoModeClick.observe(this@AdvancedSettingsActivity, VideoResolutionObserver(this@AdvancedSettingsActivity))
            onVideoQualityClick.observe(this@AdvancedSettingsActivity, VideoQualityObserver(this@AdvancedSettingsActivity))
        }
    }

    fun showSettingsSavingFailedDialog() {
        // The alert is looked up by this string key, and its callback finishes the activity, so
        // the user leaves the screen after a failed save.
        safeShowAlert("TASK_ADVANCED_SETTINGS_SAVING_FAILED") {
            finish()
        }
    }

    companion object {
        private const val KEY_CAMERA_PRODUCT_NO = "CAMERA_PRODUCT_NO"

        fun launch(context: Context, cameraProductNo: String) {
            context.startActivity(Intent(context, AdvancedSettingsActivity::class.java).apply {
                putExtra(KEY_CAMERA_PRODUCT_NO, cameraProductNo)
            })
        }

        /**
         * The fully qualified class name, used in the missing-extra exception message.
         */
        val TAG: String = AdvancedSettingsActivity::class.java.name
    }

}
