/*
 * Collects Wi-Fi credentials during camera setup, validates them as the user types, saves them to
 * shared preferences, and checks whether the selected camera must be deprovisioned first. The view
 * feeds input through the change handlers, which re-run the name and password rules and publish
 * the combined result on validationDataEvent. onNextClick stores the name, the password and a
 * derived security type before firing nextClickEvent. checkCameraProvisionStatus reports its
 * progress on cameraProvisionEvent and hands the Rx chain to mapper and consumer objects that are
 * given this view model.
 */
package com.dratano.babymonitor.ui.camera_setup.what_you_need.wifi_connection

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.cameraSetup.wifiConnection.observers.DeprovisionMonitorMapper
import app.cameraSetup.wifiConnection.observers.ProvisionErrorConsumer
import app.cameraSetup.wifiConnection.observers.ProvisionStatusConsumer
import app.cameraSetup.wifiConnection.observers.UserIdMapper
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.enums.SecurityType
import com.dratano.babymonitor.enums.securityTypeByName
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.model.details.camera.CameraSerialNumber
import com.dratano.babymonitor.utils.SingleLiveEvent
import com.dratano.babymonitor.utils.validation.ObservableValidation
import io.reactivex.disposables.CompositeDisposable
import kotlin.Unit

class WiFiConnectionViewModel(
    val preferenceManager: SharedPreferenceManager,
    val listDeviceUseCase: ListDeviceUseCase,
    private val userUseCase: UserUseCase,
    private val logger: Logger
) : ViewModel() {

    /**
     * Holds the last hidden-network checkbox state; onNextClick reads it and treats null, meaning
     * never toggled, as false.
     */
    val hiddenNetworkEvent = SingleLiveEvent<Boolean>()
    val passwordRequiredEvent = SingleLiveEvent<Boolean>()
    val validationDataEvent = SingleLiveEvent<Boolean>()
    val nextClickEvent = SingleLiveEvent<Unit>()
    val rootClickEvent = SingleLiveEvent<Unit>()
    val cameraProvisionEvent = SingleLiveEvent<ResultWrapper<Unit>>()

    /**
     * Each rule keeps its own ObservableField; validate is given the latest text, and check
     * supplies the boolean that updateValidationData combines.
     */
    private val passwordValidation = ObservableValidation.Companion.Builder()
        .addRule(ObservableValidation.RegexRule.MIN_LENGTH, ObservableField<CharSequence>())
        .build()

    private val nameValidation = ObservableValidation.Companion.Builder()
        .addRule(ObservableValidation.RegexRule.MIN_LENGTH_ONE, ObservableField<CharSequence>())
        .build()

    /**
     * Holds the deprovision subscription so that onCleared can dispose it.
     */
    private val disposables = CompositeDisposable()

    fun onHiddenCheckedChange(isChecked: Boolean) {
        hiddenNetworkEvent.value = isChecked
    }

    fun onNameChange(name: CharSequence) {
        nameValidation.validate(name)
        updateValidationData()
    }

    fun onPasswordChange(password: CharSequence) {
        passwordValidation.validate(password)
        updateValidationData()
    }

    fun onPasswordCheckedChange(isChecked: Boolean) {
        passwordRequiredEvent.value = isChecked
        updateValidationData()
    }

    fun onNextClick(name: String, password: String, securityType: String) {

        // An empty password forces NONE whatever type was picked; the picked type is used only for
        // hidden networks, with AUTO passed as the second argument. A visible network with the
        // password "abc" gets AUTO.
        val description = when {
            password.isEmpty() -> SecurityType.NONE
            hiddenNetworkEvent.value ?: false -> securityTypeByName(securityType, SecurityType.AUTO)
            else -> SecurityType.AUTO
        }.description

        // The values are stored before nextClickEvent fires, so they are already saved when the
        // event is delivered.
        preferenceManager.wifiName = name
        preferenceManager.wifiPass = password
        preferenceManager.wifiSecurityType = description

        nextClickEvent.call()
    }

    fun onRootClick() {
        rootClickEvent.call()
    }

    private fun updateValidationData() {
        // When passwordRequiredEvent holds true, only the name rule decides; when it holds false
        // or null, both rules must pass, so a valid name with a too-short password gives false.
        validationDataEvent.value = when (passwordRequiredEvent.value ?: false) {
            true -> nameValidation.check()
            false -> nameValidation.check() && passwordValidation.check()
        }
    }

    override fun onCleared() {
        // dispose, unlike clear, also disposes anything added to the container afterwards.
        disposables.dispose()
        super.onCleared()
    }

    fun checkCameraProvisionStatus(cameraSerialNumber: String?, language: String) {

        // When a serial is passed in, the check is skipped and success is reported at once.
        if (cameraSerialNumber != null) {
            cameraProvisionEvent.value = ResultWrapper.success(Unit)
            return
        }

        // Loading is posted before the lookup so the view shows progress while the chain runs.
        cameraProvisionEvent.value = ResultWrapper.loading()
        val selectedSerialNumber = preferenceManager.camSerialNo
        // Only a camera that preferences flag as provisioned starts the deprovision chain; the
        // serial is read once and passed to both the mapper and the status consumer.
        if (preferenceManager.isCameraProvision(preferenceManager.camSerialNo)) {
            logger.i(
                "camera-setup",
                "Camera deprovision request started",
                CameraSerialNumber(selectedSerialNumber)
            )
            // The local user is mapped to an id and then flat-mapped through
            // DeprovisionMonitorMapper. A null user makes it!! throw inside map, which Rx routes
            // to ProvisionErrorConsumer.
            disposables.add(
                userUseCase.getLocalUser().execute()
                    .map { UserIdMapper.apply(it!!) }
                    .flatMap(
                        DeprovisionMonitorMapper(
                            this,
                            selectedSerialNumber,
                            language
                        )
                    )
                    .subscribe(
                        ProvisionStatusConsumer(
                            this,
                            selectedSerialNumber
                        ), ProvisionErrorConsumer(this)
                    )
            )
        } else {
            // No provisioned camera means there is nothing to undo, so success is reported
            // directly.
            cameraProvisionEvent.value = ResultWrapper.success(Unit)
        }
    }
}
