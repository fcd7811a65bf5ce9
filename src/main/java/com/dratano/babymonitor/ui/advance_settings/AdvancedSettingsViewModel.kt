/*
 * Loads, edits and saves one camera's advanced settings for a data-bound settings screen. init
 * fetches the microphone gain property and the camera record together, then hands the pair to
 * SettingsLoadConsumer. initAdvancedSettingsModels takes a baseline snapshot, and initSettings
 * builds the list items whose callbacks replace a working copy of it. Each edit compares the
 * working copy with the baseline to decide whether saving is allowed. onSaveClick writes the
 * preference-backed values first, then sends the mic gain and the video settings to the device in
 * sequence.
 */
package com.dratano.babymonitor.ui.advance_settings

import app.ui.advancedsettings.bindings.SettingsLoadConsumer
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.usecase.CameraSettingsUseCase
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.TekDevicesUseCase
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsBuilder
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import com.dratano.babymonitor.utils.SingleLiveEvent
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import app.ui.advancedsettings.bindings.AdvancedSettingsVideoHandler

class AdvancedSettingsViewModel(
    private val tekDevicesUseCase: TekDevicesUseCase,
    val sharedPreferences: SharedPreferenceManager,
    private val cameraSettingsUseCase: CameraSettingsUseCase,
    private val cameraUseCase: ListDeviceUseCase
) : ViewModel() {

    /**
     * Must be assigned before onSaveClick runs, because saving reads its tekToken and builds the
     * update parameters from it.
     */
    lateinit var camera: DeviceEntity.DeviceCamera

    /**
     * Baseline for change detection; it is never reassigned after initAdvancedSettingsModels.
     */
    private lateinit var initialAdvancedSettingsModel: AdvancedSettingsModel
    /**
     * Working copy that edits replace or mutate. It is compared with the baseline by equality in
     * updateSaveButtonState.
     */
    lateinit var currentAdvancedSettingsModel: AdvancedSettingsModel

    /**
     * One switch instance is passed to every item builder call, so all items share the master
     * enabled state.
     */
    val settingsSwitch = ObservableBoolean()
    private val settingItemReadyEvent = MutableLiveData<ResultWrapper<List<BaseListItem>>>()
    private val saveButtonStateEvent = SingleLiveEvent<Boolean>()
    private val saveEvent = SingleLiveEvent<ResultWrapper<Unit>>()
    private val backPressedEvent = SingleLiveEvent<Unit>()
    private val videoModeClickEvent = SingleLiveEvent<DeviceEntity.DeviceVideoResolution>()
    private val videoQualityClickEvent = SingleLiveEvent<String>()
    private val disposables = CompositeDisposable()

    /**
     * Removers of the field callbacks; cleared before each load registers new ones.
     */
    private val fieldCallbacks = CompositeDisposable().also { disposables.add(it) }

    private val videoBitrate = ObservableInt()
    private lateinit var cameraSerialNo: String
    private val videoModeText = ObservableField<String>()
    private val videoQualityText = ObservableField<String>()

    val onAdjustSaveButtonStateEvent get() = saveButtonStateEvent

    val onSaveEvent get() = saveEvent

    val onBackPressedEvent get() = backPressedEvent

    val onSettingItemReadyEvent get() = settingItemReadyEvent

    val onVideoModeClick get() = videoModeClickEvent

    val onVideoQualityClick get() = videoQualityClickEvent

    /**
     * Posts loading first, then reports either the consumer's handling or a failure on the same
     * event. The zip emits only when both sources succeed, and an error from either one fails the
     * whole load.
     */
    fun init(cameraSerialNo: String) {
        this.cameraSerialNo = cameraSerialNo
        settingItemReadyEvent.value = ResultWrapper.loading()

        disposables.add(
            Single
                .zip(
                    tekDevicesUseCase.getDeviceProperty(cameraSerialNo, "device.mic.gain").execute(),
                    cameraUseCase.getCameraBySerialNo().execute(cameraSerialNo),
                    BiFunction { property, camera -> property to camera }
                )
                .subscribe(
                    SettingsLoadConsumer(this, cameraSerialNo),
                    { settingItemReadyEvent.value = ResultWrapper.failure(it) }
                )
        )
    }

    fun initAdvancedSettingsModels(
        cameraSerialNo: String,
        micGain: Int,
        videoSettings: DeviceEntity.DeviceVideoResolution
    ) {
        // Every value except micGain and videoSettings comes from per-serial preferences.
        initialAdvancedSettingsModel = AdvancedSettingsModel(
            sharedPreferences.isAdvancedSettingsEnabled(cameraSerialNo),
            micGain,
            sharedPreferences.isLocalConnectivityEnabled(cameraSerialNo),
            sharedPreferences.isStatisticsEnabled(cameraSerialNo),
            sharedPreferences.getNetworkCachingValue(cameraSerialNo),
            videoSettings
        )
        // The copy makes later var assignments on the working model, such as videoSettings, leave
        // the baseline untouched. Without it, edits would never register as changes.
        currentAdvancedSettingsModel = initialAdvancedSettingsModel.copy()
    }

    fun initSettings(
        cameraSerialNo: String,
        micGain: Int,
        videoSettings: DeviceEntity.DeviceVideoResolution
    ) {
        // Each value callback swaps in a copy with one field changed, then re-evaluates whether
        // Save should be enabled.
        val items = AdvancedSettingsItemBuilder(sharedPreferences, cameraSerialNo)
            .addMicrophoneGain(micGain, settingsSwitch) { gain ->
                currentAdvancedSettingsModel = currentAdvancedSettingsModel.copy(micGainValue = gain)
                updateSaveButtonState()
            }
            .addLocalConnectivity(settingsSwitch) { enabled ->
                currentAdvancedSettingsModel = currentAdvancedSettingsModel.copy(isLocalConnectivityEnabled = enabled)
                updateSaveButtonState()
            }
            .addStatistics(settingsSwitch) { enabled ->
                currentAdvancedSettingsModel = currentAdvancedSettingsModel.copy(isStatisticsEnabled = enabled)
                updateSaveButtonState()
            }
            .addNetworkCaching(cameraSerialNo, settingsSwitch) { caching ->
                currentAdvancedSettingsModel = currentAdvancedSettingsModel.copy(networkCachingValue = caching)
                updateSaveButtonState()
            }
            .addVideoSettings(
                videoSettings,
                {
                    // The reset path overwrites the video settings and text fields before
                    // recomputing the Save state.
                    resetVideoData()
                    updateSaveButtonState()
                },
                { videoModeClickEvent.value = currentAdvancedSettingsModel.videoSettings },
                AdvancedSettingsVideoHandler(2, this),
                videoBitrate,
                videoModeText,
                videoQualityText,
                settingsSwitch
            )
            .build()
        // Building completes synchronously, so success is posted only after every callback is
        // wired.
        settingItemReadyEvent.value = ResultWrapper.success(items)
    }

    fun addObservableFieldListener() {
        // Clearing a CompositeDisposable disposes its entries, so the previous removers run. This
        // stops callbacks from piling up when the method is called more than once.
        fieldCallbacks.clear()
        val videoModeCallback = ObservableFieldCallback(this)
        videoModeText.addOnPropertyChangedCallback(videoModeCallback)
        fieldCallbacks.add(Disposables.fromAction(ObservableFieldCallbackRemover(videoModeCallback, videoModeText)))

        val videoQualityCallback = ObservableFieldCallback(this)
        videoQualityText.addOnPropertyChangedCallback(videoQualityCallback)
        fieldCallbacks.add(Disposables.fromAction(ObservableFieldCallbackRemover(videoQualityCallback, videoQualityText)))

        val videoBitrateCallback = ObservableIntCallback(this)
        videoBitrate.addOnPropertyChangedCallback(videoBitrateCallback)
        fieldCallbacks.add(Disposables.fromAction(ObservableIntCallbackRemover(videoBitrateCallback, videoBitrate)))
    }

    // Restores the low quality 1280x720, 15 FPS video settings
    fun resetVideoData() {
        // The entity's 700000 matches what the bitrate callback derives from the 650000 set below:
        // 650000 + 50000.
        currentAdvancedSettingsModel.videoSettings = DeviceEntity.DeviceVideoResolution("low", 700000, 15, 720, 1280)
        // Set after the entity, so the bitrate callback, if registered, rewrites the bitrate from
        // this value. Data-binding observables notify only when the value actually changes.
        videoBitrate.set(650000)
        videoModeText.set("(1280x720), 15FPS")
        videoQualityText.set("low".toUpperCase())
    }

    fun onBackClick() {
        backPressedEvent.call()
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun onSaveClick() {
        saveEvent.value = ResultWrapper.loading()

        // Preferences are written before the network calls, so they stay saved even when the
        // device update later fails.
        sharedPreferences.setLocalConnectivityEnabled(cameraSerialNo, currentAdvancedSettingsModel.isLocalConnectivityEnabled)
        sharedPreferences.setStatisticsEnabled(cameraSerialNo, currentAdvancedSettingsModel.isStatisticsEnabled)
        sharedPreferences.setNetworkCaching(cameraSerialNo, currentAdvancedSettingsModel.networkCachingValue)
        sharedPreferences.setEnabledAdvancedSettings(cameraSerialNo, settingsSwitch.get())

        // The gain is sent as a string property. The camera settings update is chained with
        // flatMap, so it runs only after the gain update succeeds, and an error from either step
        // reaches the failure branch.
        disposables.add(
            tekDevicesUseCase.updateTekDeviceProperty().execute(
                DomainEntityParam.UpdateTekDeviceProperty(
                    cameraSerialNo,
                    "device.mic.gain",
                    currentAdvancedSettingsModel.micGainValue.toString()
                )
            )
                .flatMap {
                    cameraSettingsUseCase.updateCameraSettings(camera.tekToken).execute(
                        CameraSettingsBuilder(camera)
                            .setVideoQuality(currentAdvancedSettingsModel.videoSettings)
                            .buildUpdateSettingsParam(sharedPreferences.deviceToken)
                    )
                }
                .subscribe(
                    { saveEvent.value = ResultWrapper.success(Unit) },
                    {
                        it.printStackTrace()
                        saveEvent.value = ResultWrapper.failure(it)
                    }
                )
        )
    }

    fun onSettingsStateChange(isEnabled: Boolean) {
        // Mutates the working model in place. This is safe only because it is a separate copy from
        // the baseline.
        currentAdvancedSettingsModel.isSettingsEnable = isEnabled
        settingsSwitch.set(isEnabled)
        updateSaveButtonState()
    }

    private fun updateSaveButtonState() {
        // Relies on the model's value equality. Toggling statistics on and then off restores
        // equality, so the button is disabled again.
        saveButtonStateEvent.value = currentAdvancedSettingsModel != initialAdvancedSettingsModel
    }

    /**
     * Registered on both video text fields, so any text change re-evaluates the Save state.
     */
    class ObservableFieldCallback(private val viewModel: com.dratano.babymonitor.ui.advance_settings.AdvancedSettingsViewModel) : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            viewModel.updateSaveButtonState()
        }
    }

    /**
     * Wrapped as a disposable so that clearing or disposing fieldCallbacks detaches the callback
     * from its field.
     */
    class ObservableFieldCallbackRemover(
        private val callback: com.dratano.babymonitor.ui.advance_settings.AdvancedSettingsViewModel.ObservableFieldCallback,
        private val observableField: Observable
    ) : Action {
        override fun run() {
            observableField.removeOnPropertyChangedCallback(callback)
        }
    }

    class ObservableIntCallback(private val viewModel: AdvancedSettingsViewModel) : Observable.OnPropertyChangedCallback() {
        /**
         * Worked numbers: a slider value of 30000 gives a bitrate of 50000, and 650000 gives
         * 700000. The bitrate copy replaces the working model's videoSettings before the Save
         * state is recomputed.
         */
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Values below 50000 fall back to 50000, others are offset by 50000
            viewModel.currentAdvancedSettingsModel.videoSettings = viewModel.currentAdvancedSettingsModel.videoSettings.copy(
                bitrate = if (viewModel.videoBitrate.get() >= 50000) 50000 + viewModel.videoBitrate.get() else 50000
            )
            viewModel.updateSaveButtonState()
        }
    }

    class ObservableIntCallbackRemover(
        private val callback: ObservableIntCallback,
        private val observableField: Observable
    ) : Action {
        override fun run() {
            observableField.removeOnPropertyChangedCallback(callback)
        }
    }

    /**
     * Only width, height and frame rate change here, while quality and bitrate keep their current
     * values. Setting the text afterwards fires the field callback, if registered, which updates
     * the Save state.
     */
    fun updateVideoMode(width: Int, height: Int, fps: Int, stringValue: String) {
        currentAdvancedSettingsModel.videoSettings = currentAdvancedSettingsModel.videoSettings.copy(
            width = width,
            height = height,
            frameRate = fps
        )
        videoModeText.set(stringValue)
    }

    /**
     * The quality string is stored as given, whereas resetVideoData uppercases only the displayed
     * text. Setting the text triggers the same Save-state check.
     */
    fun updateVideoQuality(value: String) {
        currentAdvancedSettingsModel.videoSettings = currentAdvancedSettingsModel.videoSettings.copy(
            quality = value
        )

        videoQualityText.set(value)
    }

}
