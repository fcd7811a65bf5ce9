/*
 * Handles a camera found on the local network during setup, either registering it as a new camera
 * or moving an existing one to a new Wi-Fi network, and reports each outcome through LiveData
 * events the UI observes. To add a camera, it calls the add use case with values stored in
 * preferences, requests TEK info when needed, and refreshes the device list.
 * CameraConnectSettingsConsumer then hands the result to onCameraAdded, which checks the firmware
 * and posts cameraAddEvent. To change Wi-Fi, it looks up the stored camera, updates its Wi-Fi
 * settings and posts cameraWiFiUpdatedEvent. checkIfApuConnected is separate and only decides
 * whether APU reconnection is needed. Every subscription is added to the inherited disposable
 * container.
 */
package com.dratano.babymonitor.ui.camera_setup.connect

import androidx.lifecycle.MutableLiveData
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.SharedPreferenceManager
import app.camera.connect.CameraConnectSettingsConsumer
import app.camera.connect.CameraConnectSingleFunction
import app.camera.connect.CameraConnectSingleOnSubscribe
import app.camera.connect.CameraConnectSuccessResultFunction
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.usecase.AddCameraUseCase
import com.dratano.babymonitor.domain.usecase.CameraFirmwareUseCase
import com.dratano.babymonitor.domain.usecase.CameraSettingsUseCase
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.TekDevicesUseCase
import com.dratano.babymonitor.domain.usecase.TokenUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.model.CameraNetworkInfo
import com.dratano.babymonitor.ui.camera_settings.BaseCameraResponseLogger
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsBuilder
import com.dratano.babymonitor.utils.SingleLiveEvent
import com.dratano.babymonitor.utils.getListDeviceRequest
import com.dratano.babymonitor.utils.getTekAccessKey
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

/**
 * Both connect paths read the serial number, camera name, Wi-Fi name and device token from
 * preferenceManager, so these must be stored before onCameraHasBeenFound runs.
 */
class CameraConnectViewModel(
    val preferenceManager: SharedPreferenceManager,
    private val addCameraUseCase: AddCameraUseCase,
    val listDeviceUseCase: ListDeviceUseCase,
    val tekDevicesUseCase: TekDevicesUseCase,
    private val cameraFirmwareUseCase: CameraFirmwareUseCase,
    val cameraSettingsUseCase: CameraSettingsUseCase,
    private val userUseCase: UserUseCase,
    private val tokenUseCase: TokenUseCase,
    logger: Logger
) : BaseCameraResponseLogger(logger) {

    /**
     * Fires as soon as a found camera's serial matches the expected one, on either path, before
     * any network request starts.
     */
    val onCameraFoundEvent = SingleLiveEvent<Unit>()
    /**
     * This is a plain MutableLiveData rather than a SingleLiveEvent, so the last add result stays
     * held and is delivered again to any new observer.
     */
    val cameraAddEvent = MutableLiveData<ResultWrapper<ConnectedCameraInfo>>()
    /**
     * Holds success, an error carrying the server's message, or a failure thrown by the request
     * chain.
     */
    val cameraWiFiUpdatedEvent = SingleLiveEvent<ResultWrapper<Unit>>()

    /**
     * Reads preferences on every access, so it reflects any later change to the stored serial.
     */
    val cameraSerial: String
        get() = preferenceManager.camSerialNo

    fun checkIfApuConnected(cameraSerialNo: String) {
        disposable.add(
            listDeviceUseCase.getCameraWithDevicesBySerialNo()
                .execute(cameraSerialNo)
                .subscribe(
                    {
                        // The lookup result may be null, and the safe call turns that into a null
                        // APU list.
                        val apus = it?.apus

                        // A null result and an empty APU list both mean no reconnection is needed.
                        if (apus.isNullOrEmpty()) {
                            onApuReconnectionIsNotRequiredEvent.call()
                        } else {
                            onApuReconnectionRequiredEvent.call()
                        }
                    },
                    {
                        // A lookup failure is handled the same way as having no APUs, so the flow
                        // goes on instead of stopping on the error.
                        onApuReconnectionIsNotRequiredEvent.call()
                    }
                )
        )
    }

    /**
     * Each checkIfApuConnected call fires exactly one of these two events.
     */
    val onApuReconnectionRequiredEvent = SingleLiveEvent<Unit>()
    val onApuReconnectionIsNotRequiredEvent = SingleLiveEvent<Unit>()

    /**
     * A null preSelectedCameraSerialNo means a new camera is being added, and any other value
     * means a Wi-Fi change. If the found serial matches neither the stored serial nor the
     * preselected one, nothing is emitted.
     */
    fun onCameraHasBeenFound(
        preSelectedCameraSerialNo: String?,
        language: String,
        foundCameraInfo: CameraNetworkInfo
    ) {
        val cameraSerial = foundCameraInfo.getCameraSerial()
        val cameraAuthKey = foundCameraInfo.getCameraAuthKey()

        if (preSelectedCameraSerialNo == null) {
            // The comparison ignores case, so a stored "ab12" matches a found "AB12".
            if (preferenceManager.camSerialNo.equals(cameraSerial, true)) {
                onCameraFoundEvent.call()
                // Binds the auth key of the found camera so that onCameraAdded can store it once
                // the add succeeds.
                val onAdded: (DeviceEntity.DeviceCamera) -> Unit = { onCameraAdded(it, cameraAuthKey) }
                val onAddFailed: (Throwable) -> Unit = { cameraAddEvent.value = ResultWrapper.failure(it) }
                // The steps run in order: add camera, optional TEK lookup, device list refresh,
                // then the settings consumer. A failure at any step skips the rest and goes to
                // onFailureLogConsumer.
                disposable.add(
                    addCameraUseCase
                        .addCamera(
                            DomainEntityParam.CameraWifi(
                                wifiName = preferenceManager.wifiName,
                                camName = preferenceManager.camName,
                                camSerialNo = preferenceManager.camSerialNo,
                                camAuthKey = cameraAuthKey,
                                language = language,
                                deviceToken = preferenceManager.deviceToken,
                                cameraSettings = CameraSettingsBuilder.generateDefaultSettings()
                            )
                        )
                        .execute()
                        .flatMap { requestTekInfo(it) }
                        .flatMap { refreshCameraList(it) }
                        .subscribe(
                            Consumer { camera ->
                                try {
                                    // Exceptions thrown inside the consumer are caught here and
                                    // posted as an add failure instead of reaching RxJava's error
                                    // handling.
                                    CameraConnectSettingsConsumer(this, onAdded, CameraConnectSuccessResultFunction(this)).accept(camera)
                                } catch (e: Exception) {
                                    onAddFailed(e)
                                }
                            },
                            onFailureLogConsumer { cameraAddEvent.value = ResultWrapper.failure(it) }
                        )
                )
            }
        } else if (preSelectedCameraSerialNo.equals(cameraSerial, true)) {
            onCameraFoundEvent.call()
            // The Wi-Fi name and device token are read once, so the log entry and the update
            // request use the same values.
            val wiFiName = preferenceManager.wifiName
            val cameraDeviceToken = preferenceManager.deviceToken

            // The camera looked up by serial supplies the user id and paired product id that the
            // Wi-Fi update request needs.
            disposable.add(
                listDeviceUseCase
                    .getCameraBySerialNo()
                    .execute(cameraSerial)
                    .flatMap { camera ->
                        cameraSettingsUseCase
                            .updateCameraWifi(cameraSerial)
                            .execute(
                                DomainEntityParam.UpdateCameraWifi(
                                    camera!!.djgUserId, camera.pairedProductId, wiFiName, cameraDeviceToken
                                )
                            )
                    }
                    .subscribe(
                        onSuccessLogConsumer(
                            CameraSettingsBuilder.LogCameraSettings.getCameraWifiSettingsLog(
                                cameraSerial = cameraSerial,
                                wifiName = wiFiName
                            ),
                            { cameraWiFiUpdatedEvent.value = ResultWrapper.success(Unit) },
                            { cameraWiFiUpdatedEvent.value = ResultWrapper.error(it.message, Unit) }
                        ),
                        onFailureLogConsumer { cameraWiFiUpdatedEvent.value = ResultWrapper.failure(it) }
                    )
            )
        }
    }

    /**
     * Saves the auth key and posts the camera together with its firmware validity flag. A failed
     * firmware check is posted as a failure even though the camera was already added.
     */
    fun onCameraAdded(camera: DeviceEntity.DeviceCamera, authKey: String) {
        // Wi-Fi data is cleared before the firmware check starts, so it stays cleared whatever the
        // check returns.
        preferenceManager.clearWiFiData()
        preferenceManager.camAuthKey = authKey
        disposable.add(
            cameraFirmwareUseCase
                .isCameraFirmwareVersionValid(camera.productSerialNo)
                .execute()
                .subscribe(
                    { isValid -> cameraAddEvent.value = ResultWrapper.success(ConnectedCameraInfo(camera, isValid)) },
                    { cameraAddEvent.value = ResultWrapper.failure(it) }
                )
        )
    }

    /**
     * Zip fetches the tokens and the local user at the same time, and both must succeed before the
     * camera list is requested. A null local user fails the chain through the non-null assertion.
     * CameraConnectSingleFunction then turns the refreshed list into the camera that is emitted.
     */
    private fun refreshCameraList(camera: DeviceEntity.DeviceCamera): Single<DeviceEntity.DeviceCamera> =
        Single.zip(
            tokenUseCase.getTokens("bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk=").execute(),
            userUseCase.getLocalUser().execute(),
            BiFunction { tokens: DomainEntity.Tokens, user: DomainEntity.User? -> tokens to user }
        )
            .flatMap { (tokens, user) ->
                listDeviceUseCase
                    .getCamerasWithDevices(
                        DomainEntity.TokenAccessInfo(tokens, getTekAccessKey(preferenceManager.tekAccessData))
                    )
                    .execute(getListDeviceRequest(user!!.djdUserId, user.deviceTokenId))
            }
            .flatMap(CameraConnectSingleFunction(camera))

    // Cameras with a TEK token get their TEK info requested before the camera is passed on
    private fun requestTekInfo(camera: DeviceEntity.DeviceCamera): Single<DeviceEntity.DeviceCamera> =
        if (camera.tekToken != null) {
            // A failed TEK lookup still emits the camera, so it never fails the add.
            Single.create(CameraConnectSingleOnSubscribe(this, camera))
        } else {
            // Without a TEK token, the camera goes straight to refreshCameraList with no extra
            // request.
            Single.just(camera)
        }

    /**
     * Replaces the base class's message with fixed text.
     */
    override val message: String = "Change WiFi network"

    companion object
}
