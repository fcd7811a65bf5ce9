/*
 * Decides which message overlay the live stream shows and publishes it through LiveData. init must
 * run first: it stores the camera info, network info and overlay provider, picks a starting state,
 * then calls onNetworkInfoUpdated. While internet is available, that call subscribes to the camera
 * by product number. updateState publishes only changes, while displayLatestState re-sends the
 * current one. onOverlayClicked lets an admin turn standby off.
 */
package com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.message_overlay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.livestream.overlay.MessageOverlayCameraConsumer
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.usecase.CameraSettingsUseCase
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.utils.isStandbyEnabled
import com.dratano.babymonitor.enums.CameraConnectionStatus
import com.dratano.babymonitor.enums.Role
import com.dratano.babymonitor.ext.devices.isUserAdmin
import com.dratano.babymonitor.ext.isAdmin
import com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsBuilder
import com.dratano.babymonitor.utils.network.NetworkInfo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class MessageOverlayViewModel(
    private val deviceToken: String,
    private val cameraUseCase: ListDeviceUseCase,
    private val cameraSettingsUseCase: CameraSettingsUseCase,
) : ViewModel() {

    /**
     * Set in init; onNetworkInfoUpdated and onOverlayClicked read its product number, so calling
     * them before init throws.
     */
    private lateinit var cameraInfo: CameraInfo

    lateinit var userRole: String
    private lateinit var overlayProvider: MessageOverlayProvider

    val messageOverlayState = MutableLiveData<MessageOverlayState>()

    private val disposables = CompositeDisposable()
    /**
     * Kept apart from disposables so a later network update can dispose only the current camera
     * stream before subscribing again.
     */
    private var cameraSubscription: Disposable? = null

    private var networkInfo: NetworkInfo? = null

    /**
     * Starts at NONE, so a first update to an equal state is not published.
     */
    private var currentState: MessageOverlayState = MessageOverlayState.NONE

    /**
     * Two identical updates in a row, such as two offline results, post to observers once.
     */
    private fun updateState(state: MessageOverlayState) {
        if (currentState != state) {
            currentState = state
            messageOverlayState.value = state
        }
    }

    /**
     * Checks run in priority order: internet, null camera, offline status, standby, then no
     * overlay. The standby variant depends on isUserAdmin for this camera.
     */
    fun adjustUiAccordingToCameraState(camera: DeviceEntity.DeviceCamera?) {
        // A null networkInfo also counts as no internet, since only an explicit true passes.
        if (networkInfo?.isInternetAvailable != true) {
            updateState(overlayProvider.noInternetOverlay)
        } else if (camera == null) {
            updateState(overlayProvider.noAccessOverlay)
        } else if (camera.tekCameraInfo?.status == CameraConnectionStatus.OFFLINE.status) {
            updateState(overlayProvider.offlineOverlay)
        } else if (camera.productUserSettings.isStandbyEnabled()) {
            val state = if (camera.isUserAdmin())
                overlayProvider.standbyForAdminOverlay else overlayProvider.standbyForViewerOverlay
            updateState(state)
        } else {
            updateState(overlayProvider.noneOverlay)
        }
    }

    /**
     * Posts even when unchanged, so observers run again for the current state.
     */
    fun displayLatestState() {
        messageOverlayState.value = currentState
    }

    fun init(
        cameraInfo: CameraInfo,
        networkInfo: NetworkInfo,
        overlayProvider: MessageOverlayProvider
    ) {
        this.cameraInfo = cameraInfo
        this.overlayProvider = overlayProvider
        this.networkInfo = networkInfo
        this.userRole = cameraInfo.userRole

        // init state
        if (this.networkInfo?.isInternetAvailable != true) {
            updateState(overlayProvider.noInternetOverlay)
        } else if (cameraInfo.cameraStatus.status == CameraConnectionStatus.OFFLINE.status) {
            updateState(overlayProvider.offlineOverlay)
        } else if (cameraInfo.isStandbyModeEnabled) {
            // Here admin is decided by comparing the role code from cameraInfo.
            val state = if (cameraInfo.userRole == Role.ADMIN.djgRoleCode)
                overlayProvider.standbyForAdminOverlay else overlayProvider.standbyForViewerOverlay
            updateState(state)
        } else {
            updateState(overlayProvider.noneOverlay)
        }

        onNetworkInfoUpdated(networkInfo)
    }

    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun onNetworkInfoUpdated(networkInfo: NetworkInfo) {
        this.networkInfo = networkInfo
        if (networkInfo.isInternetAvailable) {
            // Repeated network-available updates keep only one camera stream active.
            cameraSubscription?.dispose()
            // Each emission goes to a MessageOverlayCameraConsumer built with this view model; the
            // error handler does nothing.
            cameraSubscription = cameraUseCase.getFlowableCameraBySerialNo().execute(cameraInfo.cameraProductNo)
                .subscribe(MessageOverlayCameraConsumer(this), { })
            cameraSubscription?.let(disposables::add)
        } else {
            // The existing camera subscription keeps running; only the state changes.
            updateState(MessageOverlayState.NO_INTERNET)
        }
    }

    /**
     * For admins only, the camera is fetched once. If standby is on, settings rebuilt with sleep
     * mode false are sent with deviceToken. Results and errors are discarded.
     */
    fun onOverlayClicked() {
        if (userRole.isAdmin()) {
            disposables.add(cameraUseCase.getCameraBySerialNo().execute(cameraInfo.cameraProductNo).subscribe({
                if (it!!.productUserSettings.isStandbyEnabled()) {
                    disposables.add(cameraSettingsUseCase.updateCameraSettings(it.tekToken).execute(
                        CameraSettingsBuilder(it)
                            .setSleepMode(DeviceEntity.SleepModeControl(false))
                            .buildUpdateSettingsParam(deviceToken)
                    ).subscribe({ }, { }))
                }
            }, {  }))
        }
    }
}
