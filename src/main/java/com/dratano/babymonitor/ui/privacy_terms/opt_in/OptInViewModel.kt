/*
 * Loads the user's marketing opt-in state, tracks the checkbox, and on continue either asks for
 * confirmation or sends the updated preference to the privacy preference use case. Outcomes leave
 * through single-shot live events that the activity observes. A loading state is emitted first,
 * then a success, error or failure result. Every Rx subscription goes into one
 * CompositeDisposable, which onCleared disposes.
 */
package com.dratano.babymonitor.ui.privacy_terms.opt_in

import androidx.lifecycle.ViewModel
import app.ui.privacy.terms.optin.LoadDataResultConsumer
import app.ui.privacy.terms.optin.MarketingAllowedMapper
import app.ui.privacy.terms.optin.NoOpErrorConsumer
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.PrivacyPreferenceUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.enums.ResponseCode
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.generator.getApiFailureDetails
import com.dratano.babymonitor.logger.generator.getFailureDetails
import com.dratano.babymonitor.logger.info.Message
import com.dratano.babymonitor.logger.model.details.account_settings.PrivacyPreferenceLog
import com.dratano.babymonitor.utils.SingleLiveEvent
import com.dratano.babymonitor.utils.getMarketingOptIn
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale

/**
 * [ViewModel] of [OptInActivity]: loads and updates the marketing privacy preference.
 */
class OptInViewModel constructor(
    private val privacyPreferenceUseCase: PrivacyPreferenceUseCase,
    private val userUseCase: UserUseCase,
    private val preference: SharedPreferenceManager,
    private val logger: Logger
) : ViewModel() {

    /**
     * Carries success with the MARKETING agree flag, error with the server message and false, or
     * failure with the thrown error.
     */
    val onLoadDataResult = SingleLiveEvent<ResultWrapper<Boolean>>()

    val onContinueEvent = SingleLiveEvent<ResultWrapper<Unit>>()

    /**
     * Fires with no payload when continue is pressed while opted out, in place of sending an
     * update.
     */
    val onConfirmDialogEvent = SingleLiveEvent<Unit>()

    val onHelpClickEvent = SingleLiveEvent<Unit>()

    /**
     * Last checkbox state; stays null until onOptInCheckedChange runs, and onContinueClick reads
     * null as false.
     */
    private val optInChangeEvent = SingleLiveEvent<Boolean>()

    /**
     * Holds every subscription made here so they can all be disposed together in onCleared.
     */
    private val disposables = CompositeDisposable()

    init {
        // Subscribed at construction, before loadData runs; the local user stream is mapped and
        // handed to a consumer that receives this view model, while errors go to
        // NoOpErrorConsumer.
        disposables.add(userUseCase
                .getLocalUserFlowable()
                .execute()
                .map(MarketingAllowedMapper)
                .subscribe(LoadDataResultConsumer(this), NoOpErrorConsumer))
    }

    fun loadData(userId: String, language: String) {
        disposables.add(privacyPreferenceUseCase
            .getPrivacyPreferences(userId, language)
            .execute()
            .subscribe({ result ->
                if (result.messageCode == ResponseCode.SUCCESS.code) {
                    // Agreement state of the "MARKETING" preference, false if absent
                    val status = result.result?.find {
                        // The match ignores case, so "marketing" also counts; the first match
                        // wins, and a null list or no match yields false.
                        it.type.equals("MARKETING", true)
                    }?.agree ?: false
                    onLoadDataResult.value = ResultWrapper.success(status)
                } else {
                    // A non-success code is reported as an error with false as its data, not as a
                    // failure.
                    onLoadDataResult.value = ResultWrapper.error(result.message, false)
                }
            }, {
                onLoadDataResult.value = ResultWrapper.failure(it)
            }))
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops pending requests from setting events after the view model is gone.
        disposables.dispose()
    }

    fun onContinueClick(userId: String, language: String, deviceUUID: String) {
        // Example: if the checkbox was never touched, the value is null, so isAgree is false and
        // the confirm dialog is shown with no request sent.
        val isAgree = optInChangeEvent.value ?: false

        if (!isAgree) {
            onConfirmDialogEvent.call()
        } else {
            // Only true reaches the update from here; an opt-out has to come through a direct call
            // to updatePrivacyPreferences.
            updatePrivacyPreferences(isAgree, userId, language, deviceUUID)
        }
    }

    fun onHelpClick() {
        onHelpClickEvent.call()
    }

    fun onOptInCheckedChange(isChecked: Boolean) {
        optInChangeEvent.value = isChecked
    }


    /**
     * Updates the marketing privacy preference with [isAgree] and
     * reports the outcome through [onContinueEvent].
     */
    fun updatePrivacyPreferences(isAgree: Boolean, userId: String, language: String, deviceUUID: String) {
        // Set before the request so the observer can show progress before the result arrives.
        onContinueEvent.value = ResultWrapper.loading()

        val privacyPreference = getMarketingOptIn(
            isAgree,
            userId,
            preference.userEmail,
            language,
            deviceUUID
        )

        // A SUCCESS code logs the preference type and flag and emits success; any other code logs
        // the failure details and emits an error with the server message; a thrown error emits
        // failure.
        disposables.add(privacyPreferenceUseCase.setPrivacyPreference().execute(privacyPreference)
                .subscribe({ result ->
                    if (result.messageCode == ResponseCode.SUCCESS.code) {
                        logger.i("account-settings",
                                Message.succeeded("Privacy Preference update"),
                                PrivacyPreferenceLog(privacyPreference.type.toLowerCase(Locale.getDefault()), privacyPreference.agree))
                        onContinueEvent.value = ResultWrapper.success(Unit)
                    } else {
                        logger.e("account-settings", Message.failed("Privacy Preference update"),
                                getFailureDetails(result))
                        onContinueEvent.value = ResultWrapper.error(result.message, Unit)
                    }
                }, { throwable ->
                    logger.e("account-settings", Message.failed("Privacy Preference update"),
                            getApiFailureDetails(throwable))
                    onContinueEvent.value = ResultWrapper.failure(throwable)
                }))
    }


}
