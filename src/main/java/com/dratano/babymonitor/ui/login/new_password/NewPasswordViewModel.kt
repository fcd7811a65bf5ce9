/*
 * Checks a new password and, only if it passes, sends the reset request through
 * ResetPasswordUseCase. Progress and the result are reported through single-shot LiveData events.
 * When the check fails, validationErrorEvent carries the validator's first message instead. The
 * request subscription is held in disposables until the view model is cleared.
 */
package com.dratano.babymonitor.ui.login.new_password

import androidx.lifecycle.ViewModel
import app.ui.login.newpassword.NewPasswordErrorConsumer
import app.ui.login.newpassword.NewPasswordResponseConsumer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.usecase.ResetPasswordUseCase
import com.dratano.babymonitor.model.UserCredential
import com.dratano.babymonitor.utils.SingleLiveEvent
import com.dratano.babymonitor.utils.getResetPasswordRequest
import com.dratano.babymonitor.utils.validation.getPasswordValidatorWithContains
import io.reactivex.disposables.CompositeDisposable

class NewPasswordViewModel(
    private val deviceToken: String,
    private val resetPasswordUseCase: ResetPasswordUseCase
) : ViewModel() {

    /**
     * Collects the reset subscriptions so that onCleared can dispose of any that are still
     * running.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set to loading here before the request starts; the consumers built with this view model
     * receive the outcome.
     */
    val resetPasswordEvent = SingleLiveEvent<ResultWrapper<UserCredential>>()
    val validationErrorEvent = SingleLiveEvent<Int>()

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun onLoginClick(passwordWords: Array<String>, newPassword: String, email: String, verificationCode: String) {
        val forbiddenWords = ArrayList<String>()
        forbiddenWords.addAll(passwordWords)
        forbiddenWords.add(email)
        val validator = getPasswordValidatorWithContains(forbiddenWords)

        if (validator.validate(newPassword)) {
            // Emitted before subscribing, so observers see loading before any result the consumers
            // deliver.
            resetPasswordEvent.value = ResultWrapper.loading()

            val resetPasswordDisposable = resetPasswordUseCase
                .resetPassword("bnZLC5SUiJVtL542d7zIKZzeedMJDdfAIHC7O46WMt29OAlSD1YDFDCxDKpDNGlaHHWUghfedNl8WC2TKP1QZZCjjmm=")
                .execute(
                    getResetPasswordRequest(
                        email,
                        verificationCode,
                        newPassword,
                        deviceToken
                    )
                )
                .subscribe(
                    NewPasswordResponseConsumer(
                        this,
                        email,
                        newPassword
                    ),
                    NewPasswordErrorConsumer(
                        this
                    )
                )
            // Keeps the subscription so it is disposed if the view model is cleared before the
            // request finishes.
            disposables.add(resetPasswordDisposable)
        } else {
            // No request is sent; only the first message reported by the validator is emitted.
            validationErrorEvent.value = validator.firstMessage
        }
    }
}
