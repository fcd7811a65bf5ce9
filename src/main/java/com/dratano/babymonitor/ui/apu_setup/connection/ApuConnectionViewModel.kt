package com.dratano.babymonitor.ui.apu_setup.connection

import androidx.lifecycle.ViewModel
import app.apu.connection.callbacks.AddApuFunction
import app.apu.connection.callbacks.ApuAddErrorConsumer
import app.apu.connection.callbacks.ApuAddedConsumer
import app.apu.connection.callbacks.ApuJustFunction
import app.apu.connection.callbacks.CamerasWithDevicesFunction
import app.apu.connection.callbacks.RefreshCameraListFunction
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.usecase.AddApuUseCase
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.TekDevicesUseCase
import com.dratano.babymonitor.domain.usecase.TokenUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.enums.TekDeviceType
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.ui.apu_settings.ApuSettingsBuilder
import com.dratano.babymonitor.utils.SingleLiveEvent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit

/**
 * Looks for the APU paired to the camera chosen in the intro (camSerialNo), then adds it to the
 * account. Results go to the activity through apuConnectEvent and apuAddEvent.
 */
class ApuConnectionViewModel(
    private val tokenUseCase: TokenUseCase,
    private val tekDevicesUseCase: TekDevicesUseCase,
    val apuUseCaseFactory: AddApuUseCase,
    val accessDataStore: SharedPreferenceManager,
    private val userUseCase: UserUseCase,
    val cameraUseCaseFactory: ListDeviceUseCase,
    private val logger: Logger
) : ViewModel() {

    /**
     * An error carries whether the failed search was a retry.
     */
    val apuConnectEvent = SingleLiveEvent<ResultWrapper<Boolean>>()
    val apuAddEvent = SingleLiveEvent<ResultWrapper<Unit>>()
    val onSupportClickedEvent = SingleLiveEvent<ResultWrapper<Nothing>>()
    val onNextClickedEvent = SingleLiveEvent<ResultWrapper<Nothing>>()

    var isApuAdded = false

    private val disposables = CompositeDisposable()

    /**
     * The camera's TEK device list is polled every 10 seconds for an APU whose parent is the
     * camera, for at most 2 minutes. A found APU is added at once.
     */
    fun startSearchingDevice(isRetry: Boolean = false) {
        val cameraSerialNo = accessDataStore.camSerialNo
        disposables.add(
            cameraUseCaseFactory.getCameraBySerialNo()
                .execute(cameraSerialNo)
                .flatMap { camera ->
                    tekDevicesUseCase.getListDevice(camera!!.tekToken.orEmpty())
                        .execute()
                        .repeatWhen { it.delay(10L, TimeUnit.SECONDS) }
                        .map { devices ->
                            devices.filter {
                                it.type.equals(TekDeviceType.APU.type, true) &&
                                    it.parentDeviceId == cameraSerialNo
                            }
                        }
                        .filter { it.isNotEmpty() }
                        .firstOrError()
                        .timeout(2L, TimeUnit.MINUTES)
                }
                // The timeout fires off the main thread; the events are set on it.
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { apus ->
                        apuConnectEvent.value = ResultWrapper.success(true)
                        addApu(apus.first())
                    },
                    { apuConnectEvent.value = ResultWrapper.error(it.message.orEmpty(), isRetry) }
                )
        )
    }

    private fun addApu(device: DeviceEntity.TekDevice) {
        disposables.add(
            tokenUseCase.getDorelToken(BASE_OAUTH)
                .execute()
                .flatMap(AddApuFunction(this, device))
                .flatMap(RefreshCameraListFunction(this))
                .subscribe(ApuAddedConsumer(this), ApuAddErrorConsumer(this))
        )
    }

    /**
     * Tokens and the local user are fetched together; the refreshed list is dropped and the added
     * APU passed on.
     */
    fun refreshCameraList(apu: DeviceEntity.DeviceApu): Single<DeviceEntity.DeviceApu> =
        Single.zip(
            tokenUseCase.getTokens(BASE_OAUTH).execute(),
            userUseCase.getLocalUser().execute(),
            BiFunction { tokens: DomainEntity.Tokens, user: DomainEntity.User? -> tokens to user!! }
        )
            .flatMap(CamerasWithDevicesFunction(this))
            .flatMap(ApuJustFunction(apu))

    fun logApuSettings(apu: DeviceEntity.DeviceApu) {
        logger.i("apu-setup", "Send default settings", ApuSettingsBuilder.LogApuSettings.getDefaultApuSettingsLog(apu))
    }

    /**
     * The action button reads Next once the APU is added, and opens support before that.
     */
    fun onActionClicked() {
        if (isApuAdded) {
            onNextClickedEvent.value = ResultWrapper(ResultWrapper.Status.SUCCESS)
        } else {
            onSupportClickedEvent.value = ResultWrapper(ResultWrapper.Status.SUCCESS)
        }
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    private companion object {
        const val BASE_OAUTH =
            "bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk="
    }
}
