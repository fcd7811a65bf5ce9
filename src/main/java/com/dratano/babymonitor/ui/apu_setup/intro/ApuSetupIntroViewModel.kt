/*
 * Decides where the intro's Begin button leads. onBeginClick loads the cameras once, passes them
 * through toOwnerCameraWithDisconnectedApu and branches on how many remain. Both the one-camera
 * case and the activity's returned result end in onCameraSerialNoReady, which stores the serial
 * before it fires onOpenSetupEvent. Every subscription sits in a CompositeDisposable that is
 * cleared in onCleared.
 */
package com.dratano.babymonitor.ui.apu_setup.intro

import androidx.lifecycle.ViewModel
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.ext.devices.toOwnerCameraWithDisconnectedApu
import com.dratano.babymonitor.utils.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import kotlin.Unit

class ApuSetupIntroViewModel(private val cameraUseCase: ListDeviceUseCase, private val sharedPreference: SharedPreferenceManager) : ViewModel() {

    val onOpenSetupEvent = SingleLiveEvent<Unit>()

    val onSelectCameraEvent = SingleLiveEvent<Unit>()

    val onNoCameraFound = SingleLiveEvent<Unit>()

    private val disposables = CompositeDisposable()

    /**
     * Each click adds a new subscription. Errors go to IntroErrorConsumer, which ignores them, so
     * a failed lookup fires no event at all.
     */
    fun onBeginClick() {
        disposables.add(cameraUseCase.getCamerasWithDevices(null)
                .execute(null)
                .toObservable()
                .subscribe({ cameras ->
                    val ownerCameras = cameras.cameras.toOwnerCameraWithDisconnectedApu()
                    // For example, 0 cameras fires onNoCameraFound, 1 camera stores its serial and
                    // opens setup directly, and 2 or more open the selection screen.
                    when (ownerCameras.size) {
                        0 -> {
                            onNoCameraFound.call()
                        }
                        1 -> {
                            onCameraSerialNoReady(ownerCameras.first().camera.productSerialNo)
                        }
                        else -> {
                            onSelectCameraEvent.call()
                        }
                    }
                }, IntroErrorConsumer))
    }

    fun onCameraSerialNoReady(cameraSerialNo: String) {
        // The serial is written before the event fires, so it is already in preferences when the
        // event is handled.
        sharedPreference.camSerialNo = cameraSerialNo
        onOpenSetupEvent.call()
    }

    override fun onCleared() {
        // This disposes lookups that are still running, so they cannot fire events after the view
        // model is gone.
        disposables.clear()
        super.onCleared()
    }
}
