/*
 * Drives the live-monitoring screen for one camera and reports every result to the UI through
 * SingleLiveEvent and ObservableField values. init stores the camera info, then follows camera
 * updates for that serial number. A network change or performChecksAndStartStreaming can start a
 * time-limited firmware check. onPause and onUserLeave either mute audio or ask for a
 * background-audio notification. cameraInfo and cameraProductNo are lateinit and are set only in
 * init, so init must run before any member that reads them.
 */
package com.dratano.babymonitor.ui.baby_monitoring

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.dratano.babymonitor.R
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.usecase.CameraFirmwareUseCase
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.TokenUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.domain.utils.isStandbyEnabled
import com.dratano.babymonitor.enums.CameraConnectionStatus
import com.dratano.babymonitor.ext.devices.isTwoWayTalkEnabled
import com.dratano.babymonitor.ext.devices.isUserAdmin
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.model.details.livestream.LivestreamInfo
import com.dratano.babymonitor.remote_config.SafetyRemoteConfig
import com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo
import com.dratano.babymonitor.ui.baby_monitoring.model.FirmwareUpdateInfo
import com.dratano.babymonitor.ui.firmware.update.FirmwareMonitor
import com.dratano.babymonitor.utils.SingleLiveEvent
import com.dratano.babymonitor.utils.getListDeviceRequest
import com.dratano.babymonitor.utils.getTekAccessKey
import com.dratano.babymonitor.utils.network.NetworkInfo
import com.dratano.babymonitor.utils.network.getConnectionType
import app.monitoring.observers.CameraLoadConsumer
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

class BabyMonitoringViewModel(
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val userUseCase: UserUseCase,
    private val listDeviceUseCase: ListDeviceUseCase,
    private val tokenUseCase: TokenUseCase,
    private val cameraFirmwareUseCase: CameraFirmwareUseCase,
    private val logger: Logger,
    private val remoteConfig: SafetyRemoteConfig
) : ViewModel() {

    /**
     * Set only in init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var cameraInfo: CameraInfo
    private lateinit var cameraProductNo: String
    /**
     * Null until camera data arrives; while it is null, isCameraAvailable uses cameraInfo instead.
     */
    var deviceCamera: DeviceEntity.DeviceCamera? = null
    private var networkInfo: NetworkInfo? = null
    /**
     * Set by onFlowInternalNavigation and onSettingsClicked, and cleared at the end of each
     * onPause, so it lasts for one pause only.
     */
    private var flowInternalNavigation = false
    /**
     * Set by onScreenInternalNavigation and cleared by the onPause it calls right away.
     */
    private var screenInternalNavigation: Boolean = false
    var isStreaming: Boolean = false

    private val disposables = CompositeDisposable()
    private var cameraDisposable: Disposable? = null
    /**
     * Its listener is attached in the init block, before any firmware check can report.
     */
    private var firmwareMonitor = FirmwareMonitor()

    val mandatoryFirmwareUpdateEvent = SingleLiveEvent<FirmwareUpdateInfo>()
    val optionalFirmwareUpdateEvent = SingleLiveEvent<FirmwareUpdateInfo>()
    val startFirmwareUpdateEvent = SingleLiveEvent<FirmwareUpdateInfo>()
    val cellularNetworkUsageEvent = SingleLiveEvent<Int>()
    val standbyButtonVisibilityEvent = SingleLiveEvent<Boolean>()
    val backgroundAudioNotificationEvent = SingleLiveEvent<Unit>()
    val logEvent = SingleLiveEvent<String?>()
    val muteAudioEvent = SingleLiveEvent<Unit>()
    val startStreamingEvent = SingleLiveEvent<Unit>()
    val onRoleChangedEvent = SingleLiveEvent<Boolean>()
    val cameraNameObservableField = ObservableField<String>()
    val isStatisticsVisible = ObservableField(false)
    val showStatisticsEvent = SingleLiveEvent<Unit>()
    val onExitClickedEvent = SingleLiveEvent<Unit>()
    val onSettingsClickedEvent = SingleLiveEvent<String>()
    val onRemoveOverlayClickedEvent = SingleLiveEvent<Unit>()
    val onTwoWayTalkEnabledEvent = SingleLiveEvent<Pair<DeviceEntity.DeviceCamera, Boolean>>()

    init {
        setUpFirmwareMonitorListener()
    }

    /**
     * An update that has already started goes straight to the start event, and a mandatory update
     * is always posted. An optional update is posted only if skipOptionalFwUpdate has not stored
     * that info.
     */
    private fun setUpFirmwareMonitorListener() {
        firmwareMonitor.listener = object : FirmwareMonitor.Listener {
            override fun onFirmwareUpdateAlreadyStarted(firmwareUpdateInfo: FirmwareUpdateInfo) {
                startFirmwareUpdate(firmwareUpdateInfo)
            }

            override fun onMandatoryFirmwareUpdate(firmwareUpdateInfo: FirmwareUpdateInfo) {
                mandatoryFirmwareUpdateEvent.value = firmwareUpdateInfo
            }

            override fun onOptionalFirmwareUpdate(firmwareUpdateInfo: FirmwareUpdateInfo) {
                if (sharedPreferenceManager.isOptionalFwUpdateSkipped(firmwareUpdateInfo).not()) {
                    optionalFirmwareUpdateEvent.value = firmwareUpdateInfo
                }
            }
        }
    }

    fun setUpStandbyButtonVisibility(camera: DeviceEntity.DeviceCamera) {
        standbyButtonVisibilityEvent.value = camera.isUserAdmin()
    }

    fun setUpTwoWayTalkButtonEnabled(camera: DeviceEntity.DeviceCamera) {
        onTwoWayTalkEnabledEvent.value = Pair(camera, camera.productUserSettings.isTwoWayTalkEnabled)
    }

    /**
     * Each value falls back to cameraInfo on its own. For example, a camera whose tekCameraInfo is
     * null still takes its standby flag from productUserSettings but its status from cameraInfo.
     * The camera counts as available only when the status equals ONLINE and standby is off.
     */
    fun isCameraAvailable(camera: DeviceEntity.DeviceCamera?): Boolean {
        val connectionStatus = camera?.tekCameraInfo?.status ?: cameraInfo.cameraStatus.status
        val standbyMode =
            camera?.productUserSettings?.isStandbyEnabled() ?: cameraInfo.isStandbyModeEnabled
        return CameraConnectionStatus.ONLINE.status == connectionStatus && !standbyMode
    }

    private fun refreshFirmwareStatus() {
        val lastFwCheckDate = sharedPreferenceManager.getLastFwCheckDate(cameraProductNo)
        // The config value is in seconds and becomes milliseconds here, so 3600 gives 3,600,000 ms
        // between checks.
        val checkInterval = remoteConfig.getLong("firmware_firmware_version_check_interval") * 1000
        // A stored date of 0 means no check has been done yet, so the check runs at once.
        if (lastFwCheckDate == 0L || System.currentTimeMillis() - lastFwCheckDate >= checkInterval) {
            disposables.add(
                Single.zip(
                    userUseCase.getLocalUser().execute(),
                    tokenUseCase.getTokens("CLIENT_CREDENTIALS_PLACEHOLDER")
                        .execute(),
                    BiFunction<DomainEntity.User?, DomainEntity.Tokens, Pair<DomainEntity.User, DomainEntity.TokenAccessInfo>> { user, tokens ->
                        Pair(user!!, DomainEntity.TokenAccessInfo(tokens, getTekAccessKey(sharedPreferenceManager.tekAccessData)))
                    }
                ).flatMap {
                    // The user and token pair from the zip supplies the ids for the device-list
                    // request.
                    return@flatMap listDeviceUseCase.getCameras(it.second).execute(getListDeviceRequest(it.first.djdUserId, it.first.deviceTokenId))
                }.map { devices ->
                    devices.firstOrNull { device -> device.productSerialNo == cameraProductNo }
                }.map { camera ->
                    camera?.let {
                        setUpStandbyButtonVisibility(it)
                    }
                    // check throws IllegalStateException when the camera is missing or
                    // unavailable, and so does user!! when no local user exists. Either one ends
                    // the chain in the error handler, so no check date is saved and the next call
                    // tries again.
                    check(camera != null && isCameraAvailable(camera))
                }
                .flatMap { userUseCase.getLocalUser().execute(null) }
                .flatMap { user -> cameraFirmwareUseCase.getManualFwUpdateStatus(cameraProductNo, user.djdUserId, deviceCamera?.tekToken).execute() }
                .subscribe({ manualFirmwareUpdateStatus ->
                    sharedPreferenceManager.setCameraLastFwCheckDate(
                        cameraProductNo,
                        System.currentTimeMillis()
                    )
                    // The check date is saved before this point, even for non-admins. Only admins
                    // go on to the version check, and it reads deviceCamera, not the camera
                    // fetched above.
                    deviceCamera?.let {
                        if (it.isUserAdmin()) {
                            firmwareMonitor.checkFirmwareVersion(deviceCamera?.tekToken, manualFirmwareUpdateStatus)
                        }
                    }
                }, { throwable ->
                    logEvent.value = throwable?.message
                })
            )
        }
    }

    /**
     * Audio may keep playing in the background only while streaming, out of standby, with the
     * preference on, and not during internal navigation.
     */
    private fun isBackgroundAudioActive(): Boolean {
        return isStreaming
                && !deviceCamera?.productUserSettings.isStandbyEnabled()
                && sharedPreferenceManager.isCameraBackgroundAudioEnabled(cameraProductNo)
                && !screenInternalNavigation
                && !flowInternalNavigation
    }



    /**
     * May be called again with new info. It resets the camera info and replaces the camera
     * subscription.
     */
    fun init(cameraInfo: CameraInfo, initialNetworkInfo: NetworkInfo) {

        this.cameraInfo = cameraInfo
        this.cameraProductNo = cameraInfo.cameraProductNo
        // Can post the cellular-data warning as soon as the screen opens.
        initNetworkInfo(initialNetworkInfo)

        // Keeps deviceCamera and the admin and two-way-talk buttons in sync with every camera
        // update for this serial number. A repeated init replaces the earlier subscription.
        cameraDisposable?.let { disposables.remove(it) }
        cameraDisposable = listDeviceUseCase.getFlowableCameraBySerialNo()
                .execute(this.cameraInfo.cameraProductNo)
                .subscribe(CameraLoadConsumer(this), { throwable ->
                    logEvent.value = throwable?.message
                })
        cameraDisposable?.let { disposables.add(it) }
        // Statistics visibility comes from the saved setting for this serial number.
        isStatisticsVisible.set(sharedPreferenceManager.isStatisticsEnabled(cameraProductNo))
    }

    fun initNetworkInfo(networkInfo: NetworkInfo) {
        // Equal info (by equals) is ignored, so the cellular warning is posted only on the first
        // call or when the network really changes.
        if (this.networkInfo == null || this.networkInfo != networkInfo) {
            this.networkInfo = networkInfo
            if (networkInfo.isInternetAvailable
                && networkInfo.isMobileInternetIsUsed
                && sharedPreferenceManager.isCellUsageWarningEnable
            ) {
                cellularNetworkUsageEvent.value = R.string.alert_celluar_data_is_using_message
            }
        }
    }

    /**
     * Disposes all subscriptions, including the camera subscription added in init.
     */
    override fun onCleared() {
        disposables.clear()
    }

    fun onExitClicked() {
        onExitClickedEvent.call()
    }

    fun onFlowInternalNavigation() {
        flowInternalNavigation = true
    }

    fun onNetworkInfoUpdated(newNetworkInfo: NetworkInfo) {
        // Updates are ignored until init has stored the first network info.
        if (networkInfo != null) {
            if (networkInfo != newNetworkInfo) {
                initNetworkInfo(newNetworkInfo)
                // Only a change that still has internet starts a firmware check, and
                // refreshFirmwareStatus still limits how often it runs.
                if (newNetworkInfo.isInternetAvailable)
                    refreshFirmwareStatus()
            }
        }
    }

    fun onPause() {

        // The flags are read before they are reset below. A pause caused by internal navigation
        // therefore always mutes.
        if (!isBackgroundAudioActive()) {
            muteAudioEvent.call()
        }

        // The move to the background is logged only when the screen is really left, not during
        // internal navigation.
        if (!screenInternalNavigation && !flowInternalNavigation) {
            logger.i(
                "livestream",
                "Livestream moved to background",
                LivestreamInfo(
                    cameraInfo.cameraProductNo,
                    cameraInfo.videoQuality,
                    networkInfo.getConnectionType()
                )
            )
        }

        // Both flags are reset so that the next pause is judged on its own terms.
        screenInternalNavigation = false
        flowInternalNavigation = false

    }

    fun onRemoveOverlayClicked() {
        onRemoveOverlayClickedEvent.call()
    }
    
    fun onScreenInternalNavigation() {
        screenInternalNavigation = true
        // Because the flag is already true, this pause mutes audio and skips the background log.
        onPause()
    }

    fun onSettingsClicked() {
        // The following pause will then mute audio and not log a move to the background.
        flowInternalNavigation = true
        onSettingsClickedEvent.value = cameraProductNo
    }

    fun onStatisticsClicked() {
        showStatisticsEvent.call()
    }

    fun onUserLeave() {
        // The notification is asked for only in the same case in which onPause leaves audio
        // playing.
        if (isBackgroundAudioActive()) {
            backgroundAudioNotificationEvent.call()
        }
    }

    fun performChecksAndStartStreaming() {
        // Missing network info counts as online. The firmware check runs asynchronously, so the
        // streaming decision below uses the current deviceCamera and not the camera fetched by
        // that check.
        if (networkInfo == null || networkInfo!!.isInternetAvailable) {
            refreshFirmwareStatus()
            if (isCameraAvailable(deviceCamera)) {
                startStreamingEvent.call()
            }
        }
    }

    fun skipOptionalFwUpdate(info: FirmwareUpdateInfo) {
        // Stored so that onOptionalFirmwareUpdate stays silent for the same info later.
        sharedPreferenceManager.setOptionalFwUpdateSkipped(info)
    }

    fun startFirmwareUpdate(fwUpdateInfo: FirmwareUpdateInfo) {
        startFirmwareUpdateEvent.value = fwUpdateInfo
    }

}
