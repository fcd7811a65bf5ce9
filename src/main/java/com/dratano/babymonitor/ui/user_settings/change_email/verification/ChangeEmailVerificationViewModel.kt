/*
 * Drives the code-verification step of an email change. A PinView listener sends the entered code,
 * the email and the stored device token to the verification use case. Response handling is passed
 * to handler objects built with this view model. getLogoutUserDisposable loads the local user,
 * signs them out and runs a deferred step before the result is posted. onResendClick requests a
 * new code and reports through resendCodeEvent. Every subscription goes into one composite that
 * onCleared disposes.
 */
package com.dratano.babymonitor.ui.user_settings.change_email.verification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.email_change.handlers.CrashlyticsClearConsumer
import app.email_change.handlers.DeferMessageFunction
import app.email_change.handlers.ResendFailureConsumer
import app.email_change.handlers.ResendResponseConsumer
import app.email_change.handlers.SignOutFunction
import app.email_change.handlers.VerificationErrorConsumer
import app.email_change.handlers.VerificationFailureConsumer
import app.email_change.handlers.VerificationResponseConsumer
import com.dpizarro.pinview.library.PinView
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.ResendCodeUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.domain.usecase.VerificationUseCase
import com.dratano.babymonitor.enums.ResponseCode
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.utils.SingleLiveEvent
import com.dratano.babymonitor.utils.getEmailChangeVerificationRequest
import com.dratano.babymonitor.utils.getResendCodeForEmailChange
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class ChangeEmailVerificationViewModel(
    val sharedPreferences: SharedPreferenceManager,
    private val verificationUseCase: VerificationUseCase,
    private val resendCodeUseCase: ResendCodeUseCase,
    val userUseCase: UserUseCase,
    val logger: Logger
) : ViewModel() {

    private val backClickEvent = SingleLiveEvent<Unit>()
    val onBackClickEvent: SingleLiveEvent<Unit>
        get() = backClickEvent

    private val supportEvent = SingleLiveEvent<Unit>()
    val supportClickEvent: SingleLiveEvent<Unit>
        get() = supportEvent

    private val verificationResultEvent = SingleLiveEvent<ResultWrapper<Unit>>()
    val verificationEvent: SingleLiveEvent<ResultWrapper<Unit>>
        get() = verificationResultEvent

    /**
     * This is a plain MutableLiveData, not a SingleLiveEvent like the other events, so an observer
     * that subscribes again receives the latest resend result again.
     */
    private val resendCodeEvent = MutableLiveData<ResultWrapper<Unit>>()
    val onResendCodeEvent: MutableLiveData<ResultWrapper<Unit>>
        get() = resendCodeEvent

    /**
     * The composite is public, and onCleared disposes everything added to it, including
     * subscriptions added from outside this class.
     */
    val disposables = CompositeDisposable()

    // Signs the locally stored user out once the new email has been verified
    fun getLogoutUserDisposable(deviceType: String): Disposable =
        userUseCase.getLocalUser().execute()
            .flatMap { user -> SignOutFunction(this, deviceType).apply(user!!) }
            .flatMap(DeferMessageFunction(this))
            // Posted only after both sign-out and clearing the preferences complete; an error in
            // any step of the chain arrives as a failure.
            .subscribe(CrashlyticsClearConsumer(this), VerificationFailureConsumer(this))

    fun onBackClick() {
        backClickEvent.call()
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Each call returns a new listener bound to the given email and deviceType, so these values
     * are fixed when the listener is attached.
     */
    fun onPinCompleteListener(email: String, deviceType: String): PinView.OnCompleteListener = object
    : PinView.OnCompleteListener {
        override fun onComplete(completed: Boolean, pinResults: String) {
            // Nothing is sent until PinView reports the code as completed, so a partly entered
            // code starts no request.
            if (completed) {
                // Loading is posted before the request starts, so the screen can show progress
                // while the call is in flight.
                verificationResultEvent.value = ResultWrapper.loading()
                val disposable = verificationUseCase.verification()
                    .execute(getEmailChangeVerificationRequest(email, pinResults, sharedPreferences.deviceToken))
                    // On success the logout chain joins the same composite, so onCleared also
                    // stops it; a rejected code is passed on so the screen can show the error
                    // dialog.
                    .subscribe(VerificationResponseConsumer(this@ChangeEmailVerificationViewModel, deviceType),
                        VerificationErrorConsumer(this@ChangeEmailVerificationViewModel))
                disposables.add(disposable)
            }
        }
    }

    fun onResendClick(email: String, language: String) {
        // Loading is set synchronously, and the resend consumers replace it later with the
        // outcome.
        resendCodeEvent.value = ResultWrapper.loading()
        disposables.add(
            resendCodeUseCase
                .resendCode("bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk=")
                .execute(getResendCodeForEmailChange(email, language))
                .subscribe(ResendResponseConsumer(this), ResendFailureConsumer(this))
        )
    }

    /**
     * The incorrect-code dialog in the activity also calls this, so support can be reached from
     * that dialog as well as from the layout.
     */
    fun onSupportClick() {
        supportEvent.call()
    }
}
