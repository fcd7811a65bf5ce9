/*
 * Backs a camera settings screen. It first zips the tokens with the locally stored user to start a
 * camera request. It then combines live streams of the user's role, the camera with its apus and
 * the camera's members into a list of setting items, built anew on every emission. The builder's
 * click callbacks post to the event fields, which the screen observes. Firmware-check results
 * arrive through the listener installed on firmwareMonitor. Removing the camera and starting an
 * update both depend on the camera property having been set by the combined stream, and all
 * subscriptions are kept in disposables until onCleared.
 */
package com.dratano.babymonitor.ui.camera_settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.camerasettings.observers.CamerasConsumer
import app.camerasettings.observers.CamerasRequestMapper
import app.camerasettings.observers.FirmwareUpdateConsumer
import app.camerasettings.observers.IgnoreErrorConsumer
import app.camerasettings.observers.LoadingErrorConsumer
import app.camerasettings.observers.RemoveCameraErrorConsumer
import app.camerasettings.observers.RemoveCameraResponseConsumer
import app.camerasettings.observers.UserRoleMapper
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.usecase.CameraFirmwareUseCase
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.MembersUseCase
import com.dratano.babymonitor.domain.usecase.TokenUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.enums.CameraConnectionStatus
import com.dratano.babymonitor.enums.SettingsRoleCode
import com.dratano.babymonitor.ext.convertToOnOff
import com.dratano.babymonitor.ext.devices.isUserAdmin
import com.dratano.babymonitor.ext.isOwnerOfCamera
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.model.Camera
import com.dratano.babymonitor.ui.apu_settings.models.CameraShortInfo
import com.dratano.babymonitor.ui.baby_monitoring.model.FirmwareUpdateInfo
import com.dratano.babymonitor.ui.camera_settings.list.CameraSettingsItemBuilder
import com.dratano.babymonitor.ui.dashboard.list.list_item.BaseListItem
import com.dratano.babymonitor.ui.firmware.update.FirmwareMonitor
import com.dratano.babymonitor.utils.SingleLiveEvent
import com.dratano.babymonitor.utils.getRemoveCameraParam
import com.dratano.babymonitor.utils.getUnlinkCameraParam
import com.dratano.babymonitor.utils.network.NetworkInfo
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import app.camerasettings.observers.CameraSettingsClickHandler

class CameraSettingsViewModel(
    sharedPreferences: SharedPreferenceManager,
    tokenUseCase: TokenUseCase,
    userUseCase: UserUseCase,
    cameraUseCase: ListDeviceUseCase,
    membersUseCase: MembersUseCase,
    firmwareUseCase: CameraFirmwareUseCase,
    logger: Logger
): ViewModel() {

    private val tokenUseCase: TokenUseCase = tokenUseCase
    private val userUseCase: UserUseCase = userUseCase
    val listDeviceUseCase = cameraUseCase
    private val membersUseCase: MembersUseCase = membersUseCase
    private val firmwareUseCase: CameraFirmwareUseCase = firmwareUseCase
    val logger: Logger = logger

    /**
     * Unlike the SingleLiveEvent fields around it, this is a plain MutableLiveData, replaced with
     * a freshly built item list each time the combined stream in initSettings emits.
     */
    val settingItemReadyEvent = MutableLiveData<List<BaseListItem>>()
    val cameraNameReadyEvent = SingleLiveEvent<String>()
    val onBackPressedEvent = SingleLiveEvent<Unit>()

    val onMyselfClick = SingleLiveEvent<Unit>()
    val onMemberClick = SingleLiveEvent<DomainEntity.Member>()
    val onAddMemberClick = SingleLiveEvent<Unit>()
    val apuSettingClickEvent = SingleLiveEvent<Pair<CameraShortInfo, DeviceEntity.DeviceApu>>()

    val nameClickEvent = SingleLiveEvent<Camera>()
    val videoQualityClickEvent = SingleLiveEvent<String>()
    val talkVolumeClickEvent = SingleLiveEvent<String>()
    val backgroundVolumeClickEvent = SingleLiveEvent<String>()
    val nightVisionClickEvent = SingleLiveEvent<String>()
    val ledControlClickEvent = SingleLiveEvent<String>()
    val wifiClickEvent = SingleLiveEvent<String>()
    val notificationClickEvent = SingleLiveEvent<String>()
    val advanceSettingsClickEvent = SingleLiveEvent<Unit>()
    val helpClickEvent = SingleLiveEvent<Unit>()
    val removeClickEvent = SingleLiveEvent<String>()

    val firmwareUpdateAvailableEvent = SingleLiveEvent<FirmwareUpdateInfo>()
    val startFirmwareUpdateEvent = SingleLiveEvent<FirmwareUpdateInfo>()
    val onCameraOfflineEvent = SingleLiveEvent<Unit>()
    val onVersionIsTheLatest = SingleLiveEvent<Unit>()
    val loadingEvent = SingleLiveEvent<ResultWrapper<Unit>>()

    val removeCameraEvent = SingleLiveEvent<ResultWrapper<Unit>>()
    val onNoInternetConnectionEvent = SingleLiveEvent<Unit>()

    /**
     * Stays null until initNetworkInfo or onNetworkInfoUpdated is called; while null,
     * onRemoveCameraClick treats the connection as unavailable because null == true is false.
     */
    private var networkInfo: NetworkInfo? = null

    /**
     * Assigned inside the combined stream's map, just before each item list is built; reading it
     * before the first emission throws, which is why onRemoveCameraClick and startFirmwareUpdate
     * check isInitialized first.
     */
    lateinit var camera: DeviceEntity.DeviceCamera

    /**
     * Besides dispatching results to the listener set in init, it holds the last
     * firmwareUpdateInfo that retryFirmwareUpdateInfo reuses.
     */
    val firmwareMonitor = FirmwareMonitor()

    val preferenceManager = sharedPreferences

    private val disposables = CompositeDisposable()

    init {
        // Every callback first posts a success to loadingEvent, which ends the loading state that
        // onFirmwareClicked started. An update already in progress goes straight to
        // startFirmwareUpdate and its online check. Mandatory and optional updates both post the
        // same firmwareUpdateAvailableEvent.
        firmwareMonitor.listener = object : FirmwareMonitor.Listener {
            override fun onFirmwareUpdateAlreadyStarted(firmwareUpdateInfo: FirmwareUpdateInfo) {
                loadingEvent.value = ResultWrapper.success(Unit)
                startFirmwareUpdate(firmwareUpdateInfo)
            }

            override fun onMandatoryFirmwareUpdate(firmwareUpdateInfo: FirmwareUpdateInfo) {
                loadingEvent.value = ResultWrapper.success(Unit)
                firmwareUpdateAvailableEvent.value = firmwareUpdateInfo
            }

            override fun onOptionalFirmwareUpdate(firmwareUpdateInfo: FirmwareUpdateInfo) {
                loadingEvent.value = ResultWrapper.success(Unit)
                firmwareUpdateAvailableEvent.value = firmwareUpdateInfo
            }

            override fun onVersionIsTheLatest() {
                // Reads the camera property, so this log line assumes the combined stream has
                // already emitted at least once.
                logger.i("camera-settings", "Send current firmware version",
                        CameraSettingsBuilder.LogCameraSettings.getCameraFirmwareSettingsLog(camera.productSerialNo, camera.productFirmwareVersion))

                loadingEvent.value = ResultWrapper.success(Unit)
                onVersionIsTheLatest.call()
            }
        }
    }

    /**
     * Sets the initial network info. All later changes of the network info are handled by
     * [onNetworkInfoUpdated]
     */
    fun initNetworkInfo(networkInfo: NetworkInfo) {
        onNetworkInfoUpdated(networkInfo)
    }

    fun initSettings(cameraSerialNo: String) {
        // Single.zip waits for both the tokens and the local user. If the stored user is null,
        // user!! throws inside the zipper, and the error goes to IgnoreErrorConsumer, so no camera
        // request is made and nothing reaches the screen.
        disposables.add(
                // At the first time zip TokenUseCase() and UserUseCase()
                Single.zip(
                    tokenUseCase.getTokens("YOUR_BASE64_CLIENT_CREDENTIALS").execute(),
                    userUseCase.getLocalUser().execute(),
                    BiFunction { tokens: DomainEntity.Tokens, user: DomainEntity.User? -> Pair(tokens, user!!) }
                )
                .flatMap(CamerasRequestMapper(this))
                .subscribe(CamerasConsumer, IgnoreErrorConsumer)
        )

        // combineLatest emits nothing until each of the three sources has emitted. After that it
        // re-emits whenever any one of them changes, reusing the latest values of the others. A
        // null camera-with-devices makes the !! throw, which ends this stream through the
        // printStackTrace handler.
        val flowable =  Flowable.combineLatest(
            // Current User from LocalUser
            userUseCase.getLocalUserFlowable().execute().map(UserRoleMapper),
            // DeviceCamera along with installed apus
            listDeviceUseCase.getFlowableCameraWithDevicesBySerialNo().execute(cameraSerialNo),
            // List of camera members
            membersUseCase.getMembersFlowableBySerialNo().execute(cameraSerialNo),
            Function3 { roleCode: SettingsRoleCode, cameraWithDevices: DeviceEntity.CameraWithDevices?, members: List<DomainEntity.Member> ->
                Triple(roleCode, cameraWithDevices!!, members)
            }
        )

        // Each call to initSettings adds new subscriptions, so calling it again, even with another
        // serial number, leaves the earlier streams running as well.
        disposables.add(
            flowable.map { (roleCode, cameraWithDevices, members) ->
                camera = cameraWithDevices.camera
                // The camera must be assigned before this call, because the builder reads the
                // camera property, for example for the background audio preference and for the APU
                // short info.
                initSettings(roleCode, cameraWithDevices, members)
            }.subscribe(
                    { items ->
                        cameraNameReadyEvent.value = camera.displayName
                        // The name is posted before the items, so both events carry data from the
                        // same emission.
                        settingItemReadyEvent.value = items
                    },
                    { it.printStackTrace() }
            )
        )
    }

    /**
     * Pure list building with no subscriptions. The background audio value is read from
     * preferences when the list is built, so a changed preference shows only after the next
     * emission. The APU callback reads the camera property when it is clicked, not the
     * cameraWithDevices passed here.
     */
    fun initSettings(
        roleCode: SettingsRoleCode,
        cameraWithDevices: DeviceEntity.CameraWithDevices,
        members: List<DomainEntity.Member>
    ): List<BaseListItem> {
        return CameraSettingsItemBuilder(cameraWithDevices.camera, cameraWithDevices.apus, members, roleCode)
            .addMembers(
                { member -> onMemberClick(member, cameraWithDevices.camera) },
                { onMyselfClick.call() },
                { onAddMemberClick.call() }
            )
            .addApu { apu -> apuSettingClickEvent.value = Pair(getCameraShortInfo(camera), apu) }
            .addNameItem { nameClickEvent.value = Camera(it.djgUserId, it.pairedProductId, it.productSerialNo, it.displayName, it.displayImage) }
            .addVideoQuality(CameraSettingsClickHandler(5, this))
            .addNotifications { notificationClickEvent.value = it }
            .addTwoWayTalk { talkVolumeClickEvent.value = it }
            .addBackgroundAudio(
                preferenceManager.isCameraBackgroundAudioEnabled(camera.productSerialNo).convertToOnOff()
            ) { backgroundVolumeClickEvent.value = it }
            .addNightVision { nightVisionClickEvent.value = it }
            .addFrontLight { ledControlClickEvent.value = it }
            .addFirmware { onFirmwareClicked(cameraWithDevices.camera) }
            .addWifi { wifiClickEvent.value = cameraWithDevices.camera.productSerialNo }
            .addAdvanceSettings { advanceSettingsClickEvent.call() }
            .addProductItem(
                { helpClickEvent.call() },
                { removeClickEvent.value = it }
            )
            .build()
    }

    /**
     * Packs the serial number, display name and tekToken that are paired with the clicked apu in
     * apuSettingClickEvent.
     */
    fun getCameraShortInfo(camera: DeviceEntity.DeviceCamera): CameraShortInfo {
        return CameraShortInfo(camera.productSerialNo, camera.displayName, camera.tekToken)
    }

    fun onFirmwareClicked(camera: DeviceEntity.DeviceCamera) {
        // Only an admin of the camera may check for a firmware update
        if (camera.isUserAdmin()) {
            // A non-admin click posts nothing at all, not even a loading state. For admins, the
            // result goes to FirmwareUpdateConsumer and failures go to LoadingErrorConsumer, and
            // both receive this view model.
            loadingEvent.value = ResultWrapper.loading()
            disposables.add(
                firmwareUseCase.getManualFwUpdateStatus(camera.productSerialNo, camera.djgUserId, camera.tekToken)
                    .execute()
                    .subscribe(FirmwareUpdateConsumer(this, camera), LoadingErrorConsumer(this))
            )
        }
    }

    fun onMemberClick(member: DomainEntity.Member, camera: DeviceEntity.DeviceCamera) {
        // The owner of the camera can't be opened as a member
        if (!member.isOwnerOfCamera(camera)) {
            // This assigns to the SingleLiveEvent property named onMemberClick, not to this
            // method; Kotlin tells them apart because one is a property access and the other a
            // call.
            onMemberClick.value = member
        }
    }

    fun onBackPressed() {
        onBackPressedEvent.call()
    }

    override fun onCleared() {
        // Disposing ends every stream started by initSettings, onFirmwareClicked and
        // onRemoveCameraClick, so none of their consumers, which hold this view model, run after
        // it is cleared.
        disposables.dispose()
        super.onCleared()
    }

    fun onNetworkInfoUpdated(networkInfo: NetworkInfo) {
        // Only stores the value; a change of connectivity does not trigger any pending action.
        this.networkInfo = networkInfo
    }

    fun onRemoveCameraClick() {
        // If the camera has not loaded yet, the click is silently ignored.
        if (::camera.isInitialized) {
            if (networkInfo?.isInternetAvailable == true) {
                // Loading is posted before either request starts, and the response and error
                // consumers then replace it.
                removeCameraEvent.value = ResultWrapper.loading()

                // The owner removes the camera outright, while any other user only unlinks it. The
                // boolean given to both consumers is false for removal and true for unlinking.
                if (camera.isCurrentUserOwner){
                    disposables.add(listDeviceUseCase.removeCamera().execute(
                        getRemoveCameraParam(camera, preferenceManager.deviceToken)
                    ).subscribe(RemoveCameraResponseConsumer(this, false), RemoveCameraErrorConsumer(this, false)))
                } else {
                    disposables.add(listDeviceUseCase.unlinkCamera(camera.productSerialNo).execute(
                        getUnlinkCameraParam(camera, preferenceManager.deviceToken)
                    ).subscribe(RemoveCameraResponseConsumer(this, true), RemoveCameraErrorConsumer(this, true)))
                }
            } else {
                onNoInternetConnectionEvent.call()
            }
        }
    }

    fun retryFirmwareUpdateInfo() {
        // Reuses the info that firmwareMonitor last held; when it holds none, nothing happens.
        val fwUpdateInfo = firmwareMonitor.firmwareUpdateInfo

        if (fwUpdateInfo != null) {
            startFirmwareUpdate(fwUpdateInfo)
        }
    }

    fun startFirmwareUpdate(fwUpdateInfo: FirmwareUpdateInfo) {
        val tekCameraInfo = if (::camera.isInitialized) camera.tekCameraInfo else null

        // The status must equal the ONLINE status. A camera that has not loaded, a null
        // tekCameraInfo or any other status all post onCameraOfflineEvent instead.
        if (::camera.isInitialized && tekCameraInfo?.status == CameraConnectionStatus.ONLINE.status) {
            startFirmwareUpdateEvent.value = fwUpdateInfo
        } else {
            onCameraOfflineEvent.call()
        }
    }
}
