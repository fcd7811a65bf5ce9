/*
 * Validates an email and requests a password reset for the parent-unit product code, and reports
 * through single-fire events. onEmailChange publishes a Boolean validity on every edit.
 * onSendClick validates the email again, emits loading, and subscribes to the use case, passing
 * the results to consumer classes that receive this view model and the trimmed email.
 * Subscriptions are collected and disposed in onCleared.
 */
package com.dratano.babymonitor.ui.login.forgot_password

import androidx.lifecycle.ViewModel
import forgotpassword.ForgotErrorConsumer
import forgotpassword.ForgotSuccessConsumer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.usecase.ForgotPasswordUseCase
import com.dratano.babymonitor.domain.utils.ProductCode
import com.dratano.babymonitor.utils.SingleLiveEvent
import com.dratano.babymonitor.utils.validation.Validator
import io.reactivex.disposables.CompositeDisposable

class ForgotPasswordViewModel(
    private val forgotPasswordUseCase: ForgotPasswordUseCase
): ViewModel() {

    val emailValidationEvent = SingleLiveEvent<Boolean>()
    val forgotPasswordEvent = SingleLiveEvent<ResultWrapper<String>>()

    val forgotPasswordErrorEvent = SingleLiveEvent<Int>()
    val onRootLayoutClick = SingleLiveEvent<Unit>()

    val validationErrorEvent = SingleLiveEvent<Int>()
    /**
     * validate returns a Boolean, and firstMessage supplies the Int that validationErrorEvent
     * carries on failure.
     */
    private val emailValidator: Validator<String, Int> = com.dratano.babymonitor.utils.validation.emailValidator

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun onEmailChange(email: CharSequence) {
        // The email is trimmed here, as it is in onSendClick.
        emailValidationEvent.value = emailValidator.validate(email.trim().toString())
    }

    fun onRootLayoutClick() {
        onRootLayoutClick.call()
    }

    fun onSendClick(email: String) {

        val trimmedEmail = email.trim()
        if (emailValidator.validate(trimmedEmail)) {
            // Loading is set before subscribing, so observers see it before any result arrives.
            forgotPasswordEvent.value = ResultWrapper.loading()

            disposables.add(
                forgotPasswordUseCase.forgotPassword(trimmedEmail, ProductCode.PARENT_UNIT.codeName)
                    .execute()
                    .subscribe(ForgotSuccessConsumer(this, trimmedEmail), ForgotErrorConsumer(this))
            )
        } else {
            validationErrorEvent.value = emailValidator.firstMessage
        }
    }

}
