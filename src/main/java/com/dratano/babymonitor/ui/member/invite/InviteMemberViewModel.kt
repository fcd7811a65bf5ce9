/*
 * Validates the invite email and, on Next, looks up existing member access for that address
 * together with the user's cameras to pick the next screen. Results reach the activity only
 * through SingleLiveEvent fields. Network work is held in one CompositeDisposable, which each Next
 * click clears and onCleared disposes.
 */
package com.dratano.babymonitor.ui.member.invite

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.dratano.babymonitor.R
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.MembersUseCase
import com.dratano.babymonitor.ext.devices.isMemberOwner
import com.dratano.babymonitor.ext.devices.toManageableCameras
import com.dratano.babymonitor.utils.SingleLiveEvent
import com.dratano.babymonitor.utils.validation.ObservableValidation
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

class InviteMemberViewModel(
        private val sharedPreferenceManager: SharedPreferenceManager,
        private val membersUseCase: MembersUseCase,
        private val cameraUseCase: ListDeviceUseCase) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val emailValid = ObservableField<Boolean>()

    /**
     * One EMAIL regex rule; isEmailValid gives it a trimmed string before every check.
     */
    private val emailValidation = ObservableValidation.Companion.Builder()
            .addRule(ObservableValidation.RegexRule.EMAIL, emailValid)
            .build()

    val emailValidationEvent = SingleLiveEvent<Boolean>()

    val onUserAlreadyInvited = SingleLiveEvent<Unit>()

    val backClickEvent = SingleLiveEvent<Unit>()

    val openDevicePermissionEvent = SingleLiveEvent<String>()

    val openMemberProfileEvent = SingleLiveEvent<DomainEntity.Member>()

    val changeNextButtonBackgroundEvent = SingleLiveEvent<Boolean>()

    val showAlert = SingleLiveEvent<Int>()

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun onBackClick() {
        backClickEvent.call()
    }

    fun onEmailChanged(email: CharSequence) {
        // Drives the check mark; isEmailValid trims internally, so surrounding spaces do not
        // change the result here.
        emailValidationEvent.value = isEmailValid(email.toString())
        changeNextButtonBackgroundEvent.value = isEmailValid(email.toString().trim()) &&
                email.toString().trim() != sharedPreferenceManager.userEmail
    }

    fun onNextClicked(email: String) {
        val email = email.trim()
        if (!isEmailValid(email)) {
            showAlert.value = R.string.alert_incorrect_email_format_message
            return
        } else if (email == sharedPreferenceManager.userEmail) {
            showAlert.value = R.string.alert_email_same_as_logged_user_message
            return
        }
        // combineLatest emits only after both sources have emitted, and only the first pair is used,
        // so chooseNextOption runs once per click. An error from either source ends the
        // stream with the failed-request alert.
        disposables.clear()
        disposables.add(Flowable.combineLatest(membersUseCase.getMemberAccessByEmail().execute(email),
                cameraUseCase.getCameras().execute().toFlowable(),
                BiFunction { members: List<DomainEntity.Member>, cameras: List<DeviceEntity.DeviceCamera> ->
                    Pair(members, cameras)
                }).take(1).subscribe(
                { (members, cameras) -> chooseNextOption(email, members, cameras) },
                { showAlert.value = R.string.alert_failed_request_message }))
    }

    fun chooseNextOption(email: String, members: List<DomainEntity.Member>,
            cameras: List<DeviceEntity.DeviceCamera>) {
        // No member access for this email means a new invitee, so device selection starts with the
        // email.
        if (members.isEmpty()) {
            openDevicePermissionEvent.value = email
        } else {
            // Sharing is still possible if any manageable camera has isMemberOwner(members) false.
            // For example, with two manageable cameras that both return true, the user is told the
            // member is already invited.
            val hasCameraToShare = cameras.toManageableCameras().any { !it.isMemberOwner(members) }
            if (hasCameraToShare) {
                // Only the first returned member is opened.
                openMemberProfileEvent.value = members.first()
            } else {
                onUserAlreadyInvited.call()
            }
        }
    }

    private fun isEmailValid(email: String): Boolean {
        emailValidation.validate(email.trim())
        return emailValidation.check()
    }
}
