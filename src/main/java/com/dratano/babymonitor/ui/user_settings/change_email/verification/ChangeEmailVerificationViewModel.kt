package com.dratano.babymonitor.ui.user_settings.change_email.verification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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
import com.dratano.babymonitor.utils.getSignOutRequest
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Verifies the code sent for an email change, then signs out and removes the local user.
 */
class ChangeEmailVerificationViewModel(
    private val sharedPreferences: SharedPreferenceManager,
    private val verificationUseCase: VerificationUseCase,
    private val resendCodeUseCase: ResendCodeUseCase,
    private val userUseCase: UserUseCase,
    private val logger: Logger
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
     * Unlike the other events this is plain MutableLiveData, so it keeps its last value and gives
     * it to any new observer.
     */
    private val resendCodeEvent = MutableLiveData<ResultWrapper<Unit>>()
    val onResendCodeEvent: MutableLiveData<ResultWrapper<Unit>>
        get() = resendCodeEvent

    private val disposables = CompositeDisposable()

    // Signs the locally stored user out once the new email has been verified
    private fun getLogoutUserDisposable(deviceType: String): Disposable =
        userUseCase.getLocalUser().execute()
            .flatMap { user ->
                userUseCase.signOut().execute(getSignOutRequest(user.email, deviceType, sharedPreferences.deviceToken))
            }
            .flatMap { userUseCase.deleteLocalUser().execute() }
            .subscribe({
                // Posted only after both sign-out and local deletion complete; an error in any
                // step of the chain arrives as a failure.
                verificationResultEvent.value = ResultWrapper.success(Unit)
            }, {
                verificationResultEvent.value = ResultWrapper.failure(it)
            })

    fun onBackClick() {
        backClickEvent.call()
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Each call builds a new listener that captures this email and deviceType.
     */
    fun onPinCompleteListener(email: String, deviceType: String): PinView.OnCompleteListener = object
    : PinView.OnCompleteListener {
        override fun onComplete(completed: Boolean, pinResults: String) {
            // Entries with missing digits come through with completed false and are not sent.
            if (completed) {
                verificationResultEvent.value = ResultWrapper.loading()
                val disposable = verificationUseCase.verification()
                    .execute(getEmailChangeVerificationRequest(email, pinResults, sharedPreferences.deviceToken))
                    .subscribe({ response ->
                        if (response.messageCode == ResponseCode.SUCCESS.code) {
                            // The logout chain joins the same composite, so onCleared also stops
                            // it.
                            disposables.add(getLogoutUserDisposable(deviceType))
                        } else {
                            // A non-success code, such as a rejected code, is passed on with that
                            // code so the screen can show the error dialog.
                            verificationResultEvent.value = ResultWrapper.error(response.messageCode, Unit)
                        }
                    }, { throwable ->
                        verificationResultEvent.value = ResultWrapper.failure(throwable)
                    })
                disposables.add(disposable)
            }
        }
    }

    fun onResendClick(email: String, language: String) {
        // Loading is posted before the request starts, so observers see it before any result.
        resendCodeEvent.value = ResultWrapper.loading()
        disposables.add(
            resendCodeUseCase
                .resendCode("bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk=")
                .execute(getResendCodeForEmailChange(email, language))
                .subscribe({ resendCodeEvent.value = ResultWrapper.success(Unit) }, { resendCodeEvent.value = ResultWrapper.failure(it) })
        )
    }

    fun onSupportClick() {
        supportEvent.call()
    }
}
