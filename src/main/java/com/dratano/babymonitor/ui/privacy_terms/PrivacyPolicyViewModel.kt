/*
 * Keeps the consent screen's state in three single-shot LiveData events and sends the legal
 * consent request. The checkbox state exists only as the last value of privacyChangeEvent.
 * onContinueClick republishes that value, using false if it was never set. setLegalConsent emits
 * loading, then success, error or failure depending on the use case's reply. Every request
 * subscription is held in a CompositeDisposable that onCleared disposes, so replies arriving after
 * clearing are dropped.
 */
package com.dratano.babymonitor.ui.privacy_terms

import androidx.lifecycle.ViewModel
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.PrivacyPreferenceUseCase
import com.dratano.babymonitor.enums.ResponseCode
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.generator.getApiFailureDetails
import com.dratano.babymonitor.logger.generator.getFailureDetails
import com.dratano.babymonitor.logger.info.Message
import com.dratano.babymonitor.utils.SingleLiveEvent
import com.dratano.babymonitor.utils.getLegalParam
import io.reactivex.disposables.CompositeDisposable

class PrivacyPolicyViewModel(
    private val privacyPreferenceUseCase: PrivacyPreferenceUseCase,
    private val preference: SharedPreferenceManager,
    private val logger: Logger,
) : ViewModel() {

    /**
     * Collects every setLegalConsent subscription so that all of them end together when the view
     * model is cleared.
     */
    private val disposables = CompositeDisposable()
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Its current value doubles as the stored checkbox state read by onContinueClick.
     */
    val privacyChangeEvent = SingleLiveEvent<Boolean>()
    val onContinueEvent = SingleLiveEvent<Boolean>()
    val onSetLegalResult = SingleLiveEvent<ResultWrapper<Unit>>()

    fun onPrivacyCheckedChange(isChecked: Boolean) {
        privacyChangeEvent.value = isChecked
    }

    fun onContinueClick() {
        // Example: if the box was never toggled, the value is null and false is sent; after
        // checking it, true is sent.
        onContinueEvent.value = privacyChangeEvent.value ?: false
    }

    fun setLegalConsent(userId: String, deviceUUID: String, language: String) {
        // Loading is posted synchronously, before the request starts, so observers see it first.
        onSetLegalResult.value = ResultWrapper.loading()

        // The request combines the given ids and language with the email saved in preferences.
        disposables.add(
            privacyPreferenceUseCase
                .setLegalNotice()
                .execute(
                    getLegalParam(
                        userId,
                        preference.userEmail,
                        deviceUUID,
                        language
                    )
                )
                .subscribe(
                    { response ->
                        if (response.messageCode == ResponseCode.SUCCESS.code) {
                            // Only the SUCCESS message code counts as success; any other code in a
                            // delivered response becomes an error carrying response.message.
                            logger.i("account-settings", Message.succeeded("Legal Notice Consent"))
                            onSetLegalResult.value = ResultWrapper.success(Unit)
                        } else {
                            logger.e(
                                "account-settings",
                                Message.failed("Legal Notice Consent"),
                                getFailureDetails(response)
                            )
                            onSetLegalResult.value = ResultWrapper.error(response.message, Unit)
                        }
                    },
                    { throwable ->
                        logger.e(
                            "account-settings",
                            Message.failed("Legal Notice Consent"),
                            getApiFailureDetails(throwable)
                        )
                        // A thrown error, as opposed to a non-success response, is reported as
                        // failure with the throwable.
                        onSetLegalResult.value = ResultWrapper.failure(throwable)
                    }
                )
        )
    }
}
