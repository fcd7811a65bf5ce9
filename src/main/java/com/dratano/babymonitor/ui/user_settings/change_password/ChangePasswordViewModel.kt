/*
 * Holds the one-shot events for the change-password screen and performs the password change
 * through UserUseCase. Focus and text callbacks run either the inherited passwordValidator or the
 * current-password validator and post the results to SingleLiveEvent fields, which the activity
 * reads through the getters at the end. onChangePasswordClick checks the input and posts a loading
 * state, then hands the request result to LogoutConsumer or ChangeFailureConsumer. logOutUser runs
 * the sign-out call with the stored device token. Validation failures are reported as string
 * resource ids.
 */
package com.dratano.babymonitor.ui.user_settings.change_password

import app.ui.changepassword.wiring.ChangeFailureConsumer
import app.ui.changepassword.wiring.LogoutConsumer
import app.ui.changepassword.wiring.ChangeErrorConsumer
import app.ui.changepassword.wiring.ChangeSuccessConsumer
import app.ui.changepassword.wiring.LogoutFunction
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.ui.PasswordValidationViewModel
import com.dratano.babymonitor.utils.SingleLiveEvent
import com.dratano.babymonitor.utils.getChangePasswordRequest
import com.dratano.babymonitor.utils.getLogoutParam
import com.dratano.babymonitor.utils.validation.Validator
import com.dratano.babymonitor.utils.validation.currentPasswordValidator as defaultCurrentPasswordValidator
import com.dratano.babymonitor.utils.validation.getPasswordValidatorWithContains
import io.reactivex.disposables.Disposable

class ChangePasswordViewModel(
    val sharedPreferences: SharedPreferenceManager,
    private val userUseCase: UserUseCase
) : PasswordValidationViewModel() {

    /**
     * Each event is private and exposed only through a getter below, so only this class sets
     * values on it.
     */
    private val passwordChangedEvent = SingleLiveEvent<ResultWrapper<Unit>>()
    private val newPasswordEnteringEvent = SingleLiveEvent<Boolean>()
    private val currentPasswordFocusEvent = SingleLiveEvent<Boolean>()
    private val newPasswordFocusEvent = SingleLiveEvent<Boolean>()
    private val hideKeyboardEvent = SingleLiveEvent<Unit>()
    private val backClickEvent = SingleLiveEvent<Unit>()
    private val newPasswordValidEvent = SingleLiveEvent<Boolean>()
    private val validationMessageEvent = SingleLiveEvent<Int>()

    /**
     * Typed as Validator<String, Int>, so firstMessage is a string resource id that can be posted
     * straight to validationMessageEvent.
     */
    private val currentPasswordValidator: Validator<String, Int> = defaultCurrentPasswordValidator

    /**
     * Builds logout parameters from the user id, the device token in shared preferences and the
     * device type, then maps the response through LogoutFunction. The result goes to
     * ChangeSuccessConsumer or ChangeErrorConsumer. The returned Disposable is not added to
     * disposable here, so the caller owns it.
     */
    fun logOutUser(userId: String, deviceType: String): Disposable =
        userUseCase.signOutUser("bnZLC5SUiJVtL542d7zIKZzeedMJDdfAIHC7O46WMt29OAlSD1YDFDCxDKpDNGlaHHWUghfedNl8WC2TKP1QZZCjjmm=")
            .execute(getLogoutParam(userId, sharedPreferences.deviceToken, deviceType))
            .flatMap(LogoutFunction(this))
            .subscribe(ChangeSuccessConsumer(this), ChangeErrorConsumer(this))

    fun onBackClick() {
        backClickEvent.call()
    }

    /**
     * Checks run in a fixed order and stop at the first failure: the current password's format,
     * then equality with the saved userPassword, then the new password's rules. Each failure posts
     * one message id and sends no request. For example, a well-formed but wrong current password
     * posts alert_change_password_invalid_current_password_message without checking the new
     * password at all.
     */
    fun onChangePasswordClick(passwordWords: Array<String>, userId: String, password: String, newPassword: String, deviceType: String) {
        if (currentPasswordValidator.validate(password)) {
            if (password == sharedPreferences.userPassword) {
                // toMutableList copies the array, so adding the saved email leaves the caller's
                // passwordWords untouched. The new password is checked against that list, and both
                // message arguments are the same resource.
                val newPasswordValidator = getPasswordValidatorWithContains(passwordWords.toMutableList().apply { add(sharedPreferences.userEmail) },
                        R.string.alert_change_password_invalid_new_password_message,
                        R.string.alert_change_password_invalid_new_password_message)
                if (newPasswordValidator.validate(newPassword)) {
                    // Added to the inherited disposable container, so this subscription is tracked
                    // alongside the view model's others.
                    disposable.add(
                        run {
                            // Loading is posted before the request is built, so observers see it
                            // first. The result later arrives through LogoutConsumer, built with
                            // userId and deviceType, or through ChangeFailureConsumer.
                            passwordChangedEvent.value = ResultWrapper.loading()

                            userUseCase.changePassword("bnZLC5SUiJVtL542d7zIKZzeedMJDdfAIHC7O46WMt29OAlSD1YDFDCxDKpDNGlaHHWUghfedNl8WC2TKP1QZZCjjmm=")
                                .execute(getChangePasswordRequest(userId, password, newPassword, sharedPreferences.deviceToken))
                                .subscribe(LogoutConsumer(this, userId, deviceType),
                                    ChangeFailureConsumer(this))
                        })
                } else {
                    validationMessageEvent.value = newPasswordValidator.firstMessage
                }
            } else {
                validationMessageEvent.value = R.string.alert_change_password_invalid_current_password_message
            }
        } else {
            validationMessageEvent.value = currentPasswordValidator.firstMessage
        }
    }

    /**
     * Losing focus posts nothing. Gaining focus posts whether the current text passes the
     * current-password validator.
     */
    fun onCurrentPasswordFocus(hasFocus: Boolean, currentPassword: String) {
        if (hasFocus) {
            currentPasswordFocusEvent.value = currentPasswordValidator.validate(currentPassword)
        }
    }

    /**
     * Posts true for any non-empty text, even invalid text. The validity event then takes
     * passwordValidator.check(), read right after validate on the same text.
     */
    fun onNewPasswordChanged(newPassword: String) {
        newPasswordEnteringEvent.value = newPassword.isNotEmpty()
        passwordValidator.validate(newPassword)
        newPasswordValidEvent.value = passwordValidator.check()
    }

    /**
     * Uses the same validate-then-check sequence as onNewPasswordChanged, but runs only on gaining
     * focus and posts to the focus event instead.
     */
    fun onNewPasswordFocus(hasFocus: Boolean, newPassword: String) {
        if (hasFocus) {
            passwordValidator.validate(newPassword)
            newPasswordFocusEvent.value = passwordValidator.check()
        }
    }

    /**
     * Root clicks and the keyboard action both post the same hide-keyboard event.
     */
    fun onRootClick() {
        hideKeyboardEvent.call()
    }

    fun onSofKeyboardActionClicked() {
        hideKeyboardEvent.call()
    }

    /**
     * The getters return the event objects themselves, typed as SingleLiveEvent rather than a
     * read-only type.
     */
    fun getOnPasswordChangedEvent(): SingleLiveEvent<ResultWrapper<Unit>> = passwordChangedEvent

    fun getOnNewPasswordEnteringEvent(): SingleLiveEvent<Boolean> = newPasswordEnteringEvent

    fun getOnCurrentPasswordFocus(): SingleLiveEvent<Boolean> = currentPasswordFocusEvent

    fun getOnNewPasswordFocus(): SingleLiveEvent<Boolean> = newPasswordFocusEvent

    fun getOnHideKeyboardEvent(): SingleLiveEvent<Unit> = hideKeyboardEvent

    fun getOnBackClickEvent(): SingleLiveEvent<Unit> = backClickEvent

    fun isNewPasswordValidEvent(): SingleLiveEvent<Boolean> = newPasswordValidEvent

    fun getOnValidationMessageEvent(): SingleLiveEvent<Int> = validationMessageEvent
}
