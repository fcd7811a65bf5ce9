/*
 * Drives the QR-scan step of camera setup: a scanned serial number is looked up as a registered
 * camera, and its provisioning state is then checked through a token request. The results reach
 * the screen as one-shot events. qrCheck hands success and failure to consumer objects that
 * receive this ViewModel, so they can call back into checkCameraStatus and isCameraProvisioned.
 * isCameraProvisioned publishes the final result and also stores it in shared preferences.
 * networkInfo must be set through init before anything reads it.
 */
package com.dratano.babymonitor.ui.camera_setup.qr_code_scan

import androidx.lifecycle.ViewModel
import app.camera.provision.CameraProvisionMapper
import app.camera.provision.CameraStatusConsumer
import app.camera.provision.CameraStatusErrorHandler
import app.camera.provision.ProvisionInfoConsumer
import app.camera.provision.QrScanErrorConsumer
import app.camera.provision.UserTokenFetcher

import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.usecase.GetCameraStatusUseCase
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.TokenUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.model.CameraProvisionInfo
import com.dratano.babymonitor.utils.SingleLiveEvent
import com.dratano.babymonitor.utils.network.NetworkInfo

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class QrCodeScanViewModel(
    private val tokenUseCase: TokenUseCase,
    private val listDeviceUseCase: ListDeviceUseCase,
    val userUseCase: UserUseCase,
    val cameraStatusUseCase: GetCameraStatusUseCase,
    val sharedPreferences: SharedPreferenceManager
) : ViewModel() {


    /**
     * Carries a loading state and then a success; the pair holds the not-provisioned flag and the
     * serial it belongs to.
     */
    private val cameraProvisionedEvent = SingleLiveEvent<ResultWrapper<Pair<Boolean, String>>>()
    private val cameraProvisionWithRoleEvent = SingleLiveEvent<CameraProvisionInfo>()
    val onCameraProvisionWithRole: SingleLiveEvent<CameraProvisionInfo>
        get() = cameraProvisionWithRoleEvent


    val onCameraProvisionedEvent: SingleLiveEvent<ResultWrapper<Pair<Boolean, String>>>
        get() = cameraProvisionedEvent


    private val wifiDisconnectedEvent = SingleLiveEvent<Unit>()
    val onWifiDisconnectedEvent: SingleLiveEvent<Unit>
        get() = wifiDisconnectedEvent

    /**
     * Written only by init and onNetworkInfoUpdated; reading it before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var networkInfo: NetworkInfo
        private set

    fun init(networkInfo: NetworkInfo) {
        this.networkInfo = networkInfo
    }

    val disposables = CompositeDisposable()

    public override fun onCleared() {
        // Disposing first stops any qrCheck lookup still running, so its consumers are not called
        // after the ViewModel is cleared.
        disposables.dispose()
        super.onCleared()
    }

    fun onNetworkInfoUpdated(networkInfo: NetworkInfo) {
        this.networkInfo = networkInfo
    }
    fun qrCheck(serialNumber: String,language: String) {
        val disposable = listDeviceUseCase.getCameraBySerialNo()
            .execute(serialNumber)
            .map { CameraProvisionMapper(serialNumber).apply(it!!) }
            // The serial lookup failed: CameraStatusErrorHandler stores the serial and falls back
            // to the provisioning status check, or raises the wifi event without Wi-Fi.
            .subscribe(ProvisionInfoConsumer(this), CameraStatusErrorHandler(this, serialNumber, language))
        disposables.add(disposable)
    }

    /**
     * Unlike qrCheck, this subscription is returned rather than added to disposables, so the
     * caller is responsible for disposing it.
     */
    fun checkCameraStatus(serialNumber: String, language: String): Disposable {
        // Set before the request starts so observers can show progress; setting value requires the
        // main thread.
        cameraProvisionedEvent.value = ResultWrapper.loading()
        return tokenUseCase.getDorelToken("bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk=")
            .execute()
            .flatMap(UserTokenFetcher(this, serialNumber, language))
            .subscribe(CameraStatusConsumer(this, serialNumber), QrScanErrorConsumer(this))
    }

    // The pair's first value is true when no camera reports itself as provisioned
    fun isCameraProvisioned(serialNumber: String, cameras: List<DomainEntity.CameraProvisioned>) {
        // Example: entries reporting "no" and "YES" give first = false, because the match ignores
        // case; an empty list gives true.
        val pair = Pair(cameras.none { it.provisioned.equals("Yes", ignoreCase = true) }, serialNumber)
        // Stores the inverse, so preferences hold true when at least one camera reports
        // provisioned.
        sharedPreferences.setCameraProvision(serialNumber, !pair.first)
        cameraProvisionedEvent.value = ResultWrapper.success(pair)
    }

}
