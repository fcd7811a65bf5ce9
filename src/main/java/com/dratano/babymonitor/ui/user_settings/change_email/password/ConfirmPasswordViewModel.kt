/*
 * Handles the password-confirmation step of an email change. The screen sends each password edit
 * to onPasswordChange, which stores the validator's verdict in passwordValidEvent, and
 * onConfirmClick reads that stored verdict before doing anything else. The change-email use case
 * is called only when the password passes validation and also equals the password given at
 * construction. Progress and outcome reach the screen through confirmEvent as loading, then
 * success, error or failure. The other events are signals for going back, hiding the keyboard and
 * flagging an invalid password, and every request subscription is held in a composite that
 * onCleared disposes.
 */
package com.dratano.babymonitor.ui.user_settings.change_email.password

import androidx.lifecycle.ViewModel
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.domain.utils.ProductCode
import com.dratano.babymonitor.enums.ResponseCode
import com.dratano.babymonitor.utils.SingleLiveEvent
import com.dratano.babymonitor.utils.validation.currentPasswordValidator
import io.reactivex.disposables.CompositeDisposable

class ConfirmPasswordViewModel(
    private val userPassword: String,
    private val deviceToken: String,
    private val userUseCase: UserUseCase
) : ViewModel() {

    private val hideKeyboardEvent = SingleLiveEvent<Unit>()
    val onHideKeyboardEvent: SingleLiveEvent<Unit>
        get() = hideKeyboardEvent

    private val backClickEvent = SingleLiveEvent<Unit>()
    val onBackClickEvent: SingleLiveEvent<Unit>
        get() = backClickEvent

    private val passwordValidEvent = SingleLiveEvent<Boolean>()
    val isPasswordValidEvent: SingleLiveEvent<Boolean>
        get() = passwordValidEvent

    private val confirmEvent = SingleLiveEvent<ResultWrapper<String>>()
    val onConfirmEvent: SingleLiveEvent<ResultWrapper<String>>
        get() = confirmEvent

    private val invalidPasswordEvent = SingleLiveEvent<Unit>()
    val onInvalidPasswordEvent: SingleLiveEvent<Unit>
        get() = invalidPasswordEvent

    private val disposables = CompositeDisposable()
    private val passwordValidator = currentPasswordValidator

    fun onBackClick() {
        backClickEvent.call()
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun onConfirmClick(oldEmail: String, newEmail: String, userPassword: String) {
        // The value stays null until onPasswordChange has run once, so comparing with true treats
        // a field the user never touched as invalid.
        val isPasswordValid = passwordValidEvent.value == true

        if (!isPasswordValid) {
            invalidPasswordEvent.call()
            return
        }

        // The parameter shadows the property, so this.userPassword is needed to reach the password
        // passed to the constructor.
        if (userPassword == this.userPassword) {
            confirmEvent.value = ResultWrapper.loading()

            val disposable = userUseCase.changeEmail("bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk=")
                .execute(
                    DomainEntityParam.ChangeEmail(
                        oldEmail,
                        newEmail,
                        ProductCode.PARENT_UNIT.codeName,
                        userPassword,
                        deviceToken
                    )
                )
                .subscribe({
                    // Only a messageCode equal to ResponseCode.SUCCESS counts as success; any
                    // other code becomes an error that carries that code and the new email.
                    if (it.messageCode == ResponseCode.SUCCESS.code) {
                        confirmEvent.value = ResultWrapper.success(newEmail)
                    } else {
                        confirmEvent.value = ResultWrapper.error(it.messageCode, newEmail)
                    }
                }, {
                    // An error signalled by the stream itself, not by a response code, becomes a
                    // failure that carries the throwable.
                    confirmEvent.value = ResultWrapper.failure(it)
                })

            // Holding the subscription lets onCleared cancel it, so the callbacks stop writing to
            // confirmEvent once the view model is cleared.
            disposables.add(disposable)
        } else {
            // A password that does not match is reported as a failure with a bare Throwable that
            // has no message or cause.
            confirmEvent.value = ResultWrapper.failure(Throwable())
        }
    }

    fun onPasswordChange(password: CharSequence) {
        passwordValidEvent.value = passwordValidator.validate(password.toString())
    }

    fun onRootClick() {
        hideKeyboardEvent.call()
    }

    fun onSofKeyboardActionClicked() {
        hideKeyboardEvent.call()
    }
}
