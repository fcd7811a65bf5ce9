/*
 * Shows and edits the settings of one camera, identified by the product number passed in the
 * launching intent. onCreate binds the adapter and view model to the layout, then asks the view
 * model to load settings and seeds it with the current network state. Each view model event is
 * routed to an observer object that receives this activity and reacts to it. Connectivity
 * broadcasts reach the view model only while the activity is started. Results from child screens
 * either reload settings or set a flag that onPostResume turns into a firmware retry dialog.
 */
package com.dratano.babymonitor.ui.camera_settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.camerasettings.observers.AdvancedSettingsObserver
import app.camerasettings.observers.ApuSettingsObserver
import app.camerasettings.observers.BackgroundAudioObserver
import app.camerasettings.observers.CameraNameEditObserver
import app.camerasettings.observers.CameraNameObserver
import app.camerasettings.observers.CameraNotificationObserver
import app.camerasettings.observers.CameraRemovedResultObserver
import app.camerasettings.observers.CameraWiFiChangeObserver
import app.camerasettings.observers.FinishObserver
import app.camerasettings.observers.FirmwareUpdateInitiatedObserver
import app.camerasettings.observers.FrontLightObserver
import app.camerasettings.observers.HelpSupportObserver
import app.camerasettings.observers.LatestVersionObserver
import app.camerasettings.observers.LaunchDashboardAction
import app.camerasettings.observers.ManualFirmwareUpdateAction
import app.camerasettings.observers.MemberIntroObserver
import app.camerasettings.observers.MemberProfileObserver
import app.camerasettings.observers.NightVisionObserver
import app.camerasettings.observers.NoInternetDialogObserver
import app.camerasettings.observers.OfflineDialogObserver
import app.camerasettings.observers.OptionalFirmwareUpdateObserver
import app.camerasettings.observers.RemoveCameraDialogObserver
import app.camerasettings.observers.ResultProgressObserver
import app.camerasettings.observers.RetryFirmwareUpdateAction
import app.camerasettings.observers.SettingItemsObserver
import app.camerasettings.observers.TalkVolumeObserver
import app.camerasettings.observers.UserSettingsObserver
import app.camerasettings.observers.VideoQualityObserver
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivityCameraSettingsBinding
import com.dratano.babymonitor.enums.RequestCode
import com.dratano.babymonitor.ext.getNetworkInfo
import com.dratano.babymonitor.ui.BaseActivity
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.baby_monitoring.model.FirmwareUpdateInfo
import com.dratano.babymonitor.utils.DialogUtils
import com.dratano.babymonitor.utils.network.NetworkInfo
import com.dratano.babymonitor.utils.network.NetworkReceiver
import org.koin.androidx.viewmodel.ext.android.viewModel

class CameraSettingsActivity : BaseActivity<ActivityCameraSettingsBinding>() {

    override fun getAnalyticsScreenName(): String = "monitor-settings"

    val viewModel: CameraSettingsViewModel by viewModel()

    val settingsAdapter = SettingsAdapter()

    /**
     * Read lazily on first access. onCreate reads it right away, so an intent without the extra
     * fails with IllegalArgumentException during creation rather than later. The launch and
     * startForResult helpers below always put the extra.
     */
    val cameraProductNo by lazy {
        intent.extras?.getString("CAMERA_PRODUCT_NO", null)
            ?: throw IllegalArgumentException("CAMERA_PRODUCT_NO must be passed to $LOG_TAG")
    }
    /**
     * Set in onActivityResult and consumed in onPostResume. The flag defers the retry dialog until
     * onPostResume, when fragment transactions are allowed again; onActivityResult can run before
     * the fragment manager has resumed.
     */
    private var firmwareUpdateFailed = false

    /**
     * Assigned in onCreate, which always runs before onStart registers it.
     */
    private lateinit var networkReceiver: NetworkReceiver

    override fun getLayoutRes() = R.layout.activity_camera_settings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // networkListener is declared further down, but property initializers finish during
        // construction, before onCreate, so it is already non-null here.
        networkReceiver = NetworkReceiver(networkListener)

        binding.settingsAdapter = settingsAdapter
        binding.viewModel = viewModel

        // Settings load first. The initial network info gives the view model a connectivity value
        // before any broadcast arrives.
        with(viewModel) {
            initSettings(cameraProductNo)
            initNetworkInfo(this@CameraSettingsActivity.getNetworkInfo())
        }
    }

    /**
     * Every stream is observed with this activity as the lifecycle owner. Observers therefore fire
     * only while the activity is at least started, and LiveData removes them when it is destroyed.
     */
    override fun subscribeToViewModel() {
        with(viewModel) {
            onBackPressedEvent.observe(this@CameraSettingsActivity, FinishObserver(this@CameraSettingsActivity))
            onMyselfClick.observe(this@CameraSettingsActivity, UserSettingsObserver(this@CameraSettingsActivity))
            cameraNameReadyEvent.observe(this@CameraSettingsActivity, CameraNameObserver(this@CameraSettingsActivity))

            videoQualityClickEvent.observe(this@CameraSettingsActivity, VideoQualityObserver(this@CameraSettingsActivity))
            talkVolumeClickEvent.observe(this@CameraSettingsActivity, TalkVolumeObserver(this@CameraSettingsActivity))
            settingItemReadyEvent.observe(this@CameraSettingsActivity, SettingItemsObserver(this@CameraSettingsActivity))
            onAddMemberClick.observe(this@CameraSettingsActivity, MemberIntroObserver(this@CameraSettingsActivity))
            apuSettingClickEvent.observe(this@CameraSettingsActivity, ApuSettingsObserver(this@CameraSettingsActivity))
            nameClickEvent.observe(this@CameraSettingsActivity, CameraNameEditObserver(this@CameraSettingsActivity))

            wifiClickEvent.observe(this@CameraSettingsActivity, CameraWiFiChangeObserver(this@CameraSettingsActivity))
            backgroundVolumeClickEvent.observe(this@CameraSettingsActivity, BackgroundAudioObserver(this@CameraSettingsActivity))
            notificationClickEvent.observe(this@CameraSettingsActivity, CameraNotificationObserver(this@CameraSettingsActivity))
            advanceSettingsClickEvent.observe(this@CameraSettingsActivity, AdvancedSettingsObserver(this@CameraSettingsActivity))
            nightVisionClickEvent.observe(this@CameraSettingsActivity, NightVisionObserver(this@CameraSettingsActivity))
            ledControlClickEvent.observe(this@CameraSettingsActivity, FrontLightObserver(this@CameraSettingsActivity))

            // Firmware and connectivity results: update offers, update start, camera offline,
            // already-latest version and loading progress.
            firmwareUpdateAvailableEvent.observe(this@CameraSettingsActivity,
                OptionalFirmwareUpdateObserver(this@CameraSettingsActivity))
            startFirmwareUpdateEvent.observe(this@CameraSettingsActivity, FirmwareUpdateInitiatedObserver(this@CameraSettingsActivity))
            onCameraOfflineEvent.observe(this@CameraSettingsActivity, OfflineDialogObserver(this@CameraSettingsActivity))
            onVersionIsTheLatest.observe(this@CameraSettingsActivity, LatestVersionObserver(this@CameraSettingsActivity))
            loadingEvent.observe(this@CameraSettingsActivity, ResultProgressObserver(this@CameraSettingsActivity))

            helpClickEvent.observe(this@CameraSettingsActivity, HelpSupportObserver(this@CameraSettingsActivity))
            removeClickEvent.observe(this@CameraSettingsActivity, RemoveCameraDialogObserver(this@CameraSettingsActivity))
            onMemberClick.observe(this@CameraSettingsActivity, MemberProfileObserver(this@CameraSettingsActivity))

            // Outcome of a removal request, kept separate from removeClickEvent, which only opens
            // the confirmation dialog.
            removeCameraEvent.observe(this@CameraSettingsActivity, CameraRemovedResultObserver(this@CameraSettingsActivity))
            onNoInternetConnectionEvent.observe(this@CameraSettingsActivity, NoInternetDialogObserver(this@CameraSettingsActivity))
        }
    }

    /**
     * Compares the serial of a removed camera with the one shown here. For example, a removal of
     * "A1" while "A1" is displayed shows the alert, while "B2" does nothing. It returns false even
     * on a match, so the activity stays open behind the dialog. LaunchDashboardAction is what
     * handles the dialog tap. safeShowAlert receives the alert tag and a block that builds and
     * shows the dialog.
     */
    override fun isDestroyWhenRemoveCamera(cameraSerialNo: String): Boolean {
        if (cameraProductNo == cameraSerialNo) {
            safeShowAlert("TASK_SETTINGS_CAMERA_REMOVED_ALERT") {
                DialogUtils.getReturnToDashboardDialog(
                    AlertInfo(message = getString(R.string.alert_monitor_is_not_available_message)),
                    LaunchDashboardAction(this)
                ).show(supportFragmentManager, LOG_TAG)
            }
        }
        return false
    }

    override fun onPostResume() {
        super.onPostResume()
        // The flag is cleared after the dialog is shown, so later resumes do not show the retry
        // dialog again.
        if (firmwareUpdateFailed) {
            DialogUtils.getRetryDialog(
                this,
                AlertInfo(message = getString(R.string.alert_monitor_fw_updated_failed_in_settings_message)),
                RetryFirmwareUpdateAction(this)
            ).show(supportFragmentManager, LOG_TAG)

            firmwareUpdateFailed = false
        }

    }

    /**
     * The OK button carries the given update info into ManualFirmwareUpdateAction, so the tap acts
     * on that specific update.
     */
    fun showFirmwareUpdateInitiatedDialog(info: FirmwareUpdateInfo) {
        DialogUtils.getOkDialog(
            AlertInfo(message = getString(R.string.alert_monitor_fw_update_initiated_message)),
            onTap = ManualFirmwareUpdateAction(this, info)
        ).show(supportFragmentManager, LOG_TAG)
    }

    override fun onStart() {
        super.onStart()
        // Registered here and unregistered in onStop, so broadcasts are handled only while the
        // activity is started. The two calls must stay paired, because unregistering a receiver
        // that was never registered throws IllegalArgumentException.
        registerReceiver(networkReceiver, IntentFilter().apply {
            addAction("android.net.conn.CONNECTIVITY_CHANGE")
        })
    }

    override fun onStop() {
        unregisterReceiver(networkReceiver)
        super.onStop()
    }

    /**
     * Only the two request codes handled here skip super, and neither uses data. A background
     * audio result reloads settings only on RESULT_OK. A firmware update result only records
     * RESULT_CANCELED as a failure. Any other result code for those two is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            RequestCode.CAMERA_BACKGROUND_AUDIO.requestCode -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.initSettings(cameraProductNo)
                }
            }
            RequestCode.FIRMWARE_UPDATE.requestCode -> {
                if (resultCode == Activity.RESULT_CANCELED) {
                    firmwareUpdateFailed = true
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Forwards every connectivity broadcast straight to the view model, which compares it with the
     * value passed in onCreate.
     */
    private val networkListener = object : NetworkReceiver.Listener {
        override fun onNetworkInfoChanged(networkInfo: NetworkInfo) = viewModel.onNetworkInfoUpdated(networkInfo)
    }

    companion object {
        val LOG_TAG: String = CameraSettingsActivity::class.java.name

        const val EXTRA_IS_CAMERA_REMOVED = "is_camera_removed"

        /**
         * Starts the screen without a request code, so the caller gets no result back.
         */
        fun launch(context: Context, cameraProductNo: String) {
            val intent = Intent(context, CameraSettingsActivity::class.java)
            intent.putExtra("CAMERA_PRODUCT_NO", cameraProductNo)
            context.startActivity(intent, null)
        }

        /**
         * The CAMERA_SETTINGS request code delivers the result to this fragment's
         * onActivityResult. The context!! assertion throws if the fragment is not attached when
         * this is called.
         */
        fun startForResult(fragment: Fragment, cameraProductNo: String) {
            val requestCode = RequestCode.CAMERA_SETTINGS.requestCode
            val intent = Intent(fragment.context!!, CameraSettingsActivity::class.java)
            intent.putExtra("CAMERA_PRODUCT_NO", cameraProductNo)
            fragment.startActivityForResult(intent, requestCode, null)
        }
    }
}
