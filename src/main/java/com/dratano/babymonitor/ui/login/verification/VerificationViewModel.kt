/*
 * Runs the PIN verification screen's network requests and exposes their outcomes as LiveData. When
 * the PIN view reports a complete code, the stored password picks the flow: if it is empty, the
 * code is checked as a password reset; otherwise it is checked as an email verification. Each
 * result goes to consumer objects that receive this view model. Resend requests use the same
 * password rule to choose the code type and post loading, success, error or failure to
 * resendCodeLiveData. Every subscription joins one CompositeDisposable, which onCleared disposes.
 */
package com.dratano.babymonitor.ui.login.verification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.verification.ResetErrorConsumer
import app.verification.ResetResponseConsumer
import app.verification.VerificationErrorConsumer
import app.verification.VerificationResponseConsumer
import com.dpizarro.pinview.library.PinView
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.usecase.ResendCodeUseCase
import com.dratano.babymonitor.domain.usecase.VerificationUseCase
import com.dratano.babymonitor.enums.ResponseCode
import com.dratano.babymonitor.enums.VerificationCodeType
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.generator.getApiFailureDetails
import com.dratano.babymonitor.logger.generator.getFailureDetails
import com.dratano.babymonitor.logger.info.Message
import com.dratano.babymonitor.model.UserCredential
import com.dratano.babymonitor.model.UserResetCode
import com.dratano.babymonitor.utils.SingleLiveEvent
import com.dratano.babymonitor.utils.getResendCodeRequest
import com.dratano.babymonitor.utils.getVerificationRequest

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class VerificationViewModel(
    val sharedPreferenceManager: SharedPreferenceManager,
    private val resendCodeUseCase: ResendCodeUseCase,
    private val verificationUseCase: VerificationUseCase,
    val logger: Logger
) : ViewModel() {

    /**
     * Log tag for every logger call in this class; it stays an empty string until the owner
     * assigns it, so set it before any request starts.
     */
    var category: String = ""

    /**
     * Outcome of the email-verification path; this class itself only sets it to loading, before
     * the request runs.
     */
    val verificationLiveData = MutableLiveData<ResultWrapper<UserCredential>>()
    val verificationResetLiveData = MutableLiveData<ResultWrapper<UserResetCode>>()
    /**
     * Fed entirely by requestResendCode: loading first, then success, error or failure.
     */
    val resendCodeLiveData = MutableLiveData<ResultWrapper<DomainEntity.ResponseMessage>>()

    /**
     * Signalled through call() once per completed PIN, as soon as the request is subscribed rather
     * than when its result arrives.
     */
    val onPinCompleteEvent = SingleLiveEvent<Unit>()

    /**
     * Holds every subscription this class makes, so disposing it in onCleared stops pending
     * requests from reaching the LiveData of a discarded view model.
     */
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Each call builds a new listener that reads shared preferences when the code completes, not
     * when the listener is created.
     */
    fun onPinCompleteListener(): PinView.OnCompleteListener = object : PinView.OnCompleteListener {
        override fun onComplete(isCompleted: Boolean, pinResults: String?) {
            // Partial entries do nothing: no request, no loading state and no event.
            if (isCompleted) {
                // No stored password means the code verifies a password reset
                if (sharedPreferenceManager.userPassword.isEmpty()) {
                    verificationResetLiveData.value = ResultWrapper.loading()
                    val email = sharedPreferenceManager.userEmail
                    // The reset consumer also receives the email and the entered code, which the
                    // verification path's consumer does not.
                    disposables.add(verificationUseCase.verification()
                        .execute(
                            getVerificationRequest(
                                email = email,
                                verificationCode = pinResults!!,
                                verificationType = VerificationCodeType.PWD_EMAIL.codeType,
                                deviceToken = sharedPreferenceManager.deviceToken
                            )
                        ).subscribe(
                            ResetResponseConsumer(this@VerificationViewModel, email, pinResults),
                            ResetErrorConsumer(this@VerificationViewModel)
                        )
                    )
                } else {
                    verificationLiveData.value = ResultWrapper.loading()
                    val email = sharedPreferenceManager.userEmail
                    disposables.add(verificationUseCase.verification()
                        .execute(
                            getVerificationRequest(
                                email = email,
                                verificationCode = pinResults!!,
                                verificationType = VerificationCodeType.VER_EMAIL.codeType,
                                deviceToken = sharedPreferenceManager.deviceToken
                            )
                        ).subscribe(
                            VerificationResponseConsumer(this@VerificationViewModel),
                            VerificationErrorConsumer(this@VerificationViewModel)
                        )
                    )
                }
                // Runs after either branch has started its request, so listeners cannot take it as
                // a sign of success.
                onPinCompleteEvent.call()
            }
        }
    }

    fun onResendClick(language: String) {
        disposables.add(
            requestResendCode(sharedPreferenceManager.userEmail, language)
        )
    }

    fun sendAtStart(email: String, language: String) {
        disposables.add(
            requestResendCode(email, language)
        )
    }

    /**
     * Returns the subscription instead of storing it, and both callers here add it to disposables.
     * The code type follows the PIN listener's rule: an empty stored password gives PWD_EMAIL,
     * otherwise VER_EMAIL.
     */
    fun requestResendCode(email: String, language: String): Disposable =
        resendCodeUseCase.resendCode("bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk=").let {
            // Set synchronously through value, so this must run on the main thread; the results
            // below use postValue and may arrive from any thread.
            resendCodeLiveData.value = ResultWrapper.loading()
            val type =
                if (sharedPreferenceManager.userPassword.isEmpty()) VerificationCodeType.PWD_EMAIL.codeType else VerificationCodeType.VER_EMAIL.codeType
            it.execute(getResendCodeRequest(type, email, language))
                .subscribe(
                    { response ->
                        (response as DomainEntity.ResponseMessage).let {
                            // A delivered response counts as success only when its messageCode
                            // equals the SUCCESS code; any other code becomes an error carrying
                            // the server message and the response.
                            if (it.messageCode == ResponseCode.SUCCESS.code) {
                                logger.i(category, Message.succeeded("Resend Code"))
                                resendCodeLiveData.postValue(ResultWrapper.success(it))
                            } else {
                                logger.e(
                                    category,
                                    Message.failed("Resend Code"),
                                    getFailureDetails(it)
                                )
                                resendCodeLiveData.postValue(ResultWrapper.error(it.message, it))
                            }
                        }
                    },
                    { error ->
                        logger.e(
                            category,
                            Message.failed("Resend Code"),
                            getApiFailureDetails(error)
                        )
                        // Reported as failure rather than error because there is no response
                        // message here, only the thrown error.
                        resendCodeLiveData.postValue(ResultWrapper.failure(error))
                    })
        }
}
