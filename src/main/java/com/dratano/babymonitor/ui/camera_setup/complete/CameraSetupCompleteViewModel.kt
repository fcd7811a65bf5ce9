/*
 * Holds the state of the setup-complete screen: the saved camera name and whether APU setup should
 * still be offered. That flag starts from a serial-number pattern and is then refined by a device
 * lookup. It is sent with each dashboard click, so the screen can choose its next step.
 */
package com.dratano.babymonitor.ui.camera_setup.complete

import android.util.Log
import androidx.lifecycle.ViewModel
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.utils.SingleLiveEvent
import com.dratano.babymonitor.utils.validation.ObservableValidation
import io.reactivex.disposables.Disposable
import kotlin.Unit

class CameraSetupCompleteViewModel(
    private val sharedPreferences: SharedPreferenceManager,
    private val listDeviceUseCase: ListDeviceUseCase
) : ViewModel() {
    /**
     * Set from the serial pattern before init runs. Init publishes it through setApuEnabled only
     * after the event fields below exist, because Kotlin initializes members in declaration order.
     */
    private var apuEnabled: Boolean = isCameraWithApu()

    val apuSetupEvent = SingleLiveEvent<Boolean>()
    val dashboardClickEvent = SingleLiveEvent<Boolean>()
    val apuItemClickEvent = SingleLiveEvent<Unit>()
    val cameraNameEvent = SingleLiveEvent<String>()

    private var disposable: Disposable? = null

    init {
        setApuEnabled(apuEnabled)
        cameraNameEvent.value = sharedPreferences.camName

        // Only serials matching the APU pattern are looked up. For any other serial the disposable
        // stays null.
        if (isCameraWithApu()) {
            disposable = listDeviceUseCase.getCameraWithDevicesBySerialNo()
                .execute(sharedPreferences.camSerialNo)
                .subscribe(
                    { cameraWithDevices ->
                        setApuEnabled(cameraWithDevices?.apus.isNullOrEmpty())
                    },
                    { error ->
                        Log.e("APU", error.message.orEmpty())
                    }
                )
        }
    }

    fun isCameraWithApu(): Boolean {
        return ObservableValidation.RegexRule.CAMERA_WITH_APU.matches(sharedPreferences.camSerialNo)
    }

    fun setApuEnabled(enabled: Boolean) {
        Log.d("APU", "$enabled")
        apuEnabled = enabled
        apuSetupEvent.value = enabled
    }

    fun onApuClick() {
        apuItemClickEvent.call()
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }

    /**
     * Sends the current flag, so a click made before the lookup finishes still uses the
     * pattern-based value.
     */
    fun onDashboardClick() {
        dashboardClickEvent.value = apuEnabled
    }
}
