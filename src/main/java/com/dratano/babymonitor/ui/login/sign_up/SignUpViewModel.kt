/*
 * Backs a sign-up form: text, focus and checkbox callbacks from the view update validity events,
 * and a sign-up click checks the form again before calling the use case. Email, password and
 * legal-checkbox states are each held in an event, and updateValidFlow combines them into
 * validFlowEvent after every change. onSignUpClick does not read the email and password events; it
 * builds fresh validators from the values passed in. It then reports the first failing check
 * through validationErrorEvent, or starts the request and hands its result to the two consumers.
 */
package com.dratano.babymonitor.ui.login.sign_up

import androidx.databinding.ObservableField
import app.signup.SignUpFailureConsumer
import app.signup.SignUpResponseConsumer
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.usecase.SignUpUseCase
import com.dratano.babymonitor.model.UserCredential
import com.dratano.babymonitor.ui.PasswordValidationViewModel
import com.dratano.babymonitor.utils.SingleLiveEvent
import com.dratano.babymonitor.utils.getRegisterRequest
import com.dratano.babymonitor.utils.validation.ObservableValidation
import com.dratano.babymonitor.utils.validation.emailValidator
import com.dratano.babymonitor.utils.validation.getPasswordValidatorWithContains

class SignUpViewModel(
    private val deviceToken: String,
    private val signUpUseCase: SignUpUseCase
) : PasswordValidationViewModel() {

    val signUpLiveData = SingleLiveEvent<ResultWrapper<UserCredential>>()

    val emailViewFocus = SingleLiveEvent<Unit>()

    val passwordViewFocus = SingleLiveEvent<Unit>()

    val passwordValidEvent = SingleLiveEvent<Boolean>()

    val emailValidEvent = SingleLiveEvent<Boolean>()

    val onRootLayoutClick = SingleLiveEvent<Unit>()

    val onLoginClicked = SingleLiveEvent<String>()

    val validFlowEvent = SingleLiveEvent<Boolean>()

    val validationErrorEvent = SingleLiveEvent<Int>()

    val passwordEnteringEvent = SingleLiveEvent<Boolean>()

    private val legalChecked = SingleLiveEvent<Boolean>()

    private val emailField: ObservableField<Boolean> = ObservableField()

    /**
     * The email rule is bound to emailField, and onEmailChange reads its outcome through check()
     * after each validate call.
     */
    private val formValidation: ObservableValidation = ObservableValidation.Companion.Builder()
        .addRule(ObservableValidation.RegexRule.EMAIL, emailField)
        .build()

    fun updateValidFlow() {
        // Null counts as not valid: until the checkbox is first touched legalChecked is null, so
        // validFlowEvent stays false even with a valid email and password.
        validFlowEvent.value = emailValidEvent.value == true && passwordValidEvent.value == true && legalChecked.value == true
    }

    fun emailFocus(hasFocus: Boolean) {
        if (hasFocus) {
            emailViewFocus.call()
        }
    }

    fun onEmailChange(char: CharSequence) {
        formValidation.validate(char.trim())
        emailValidEvent.value = formValidation.check()
        updateValidFlow()
    }

    fun onLegalCheckBoxClick(isChecked: Boolean) {
        legalChecked.value = isChecked
        updateValidFlow()
    }

    fun onLogInClick(email: String) {
        onLoginClicked.value = email
    }

    fun onPasswordChange(char: CharSequence, isFocused: Boolean) {
        // Validation runs only while the field has focus; unfocused changes still update
        // passwordEnteringEvent, and an empty sequence sets it to false.
        if (isFocused) {
            passwordValidator.validate(char)
            passwordValidEvent.value = passwordValidator.check()
            updateValidFlow()
        }
        passwordEnteringEvent.value = char.isNotEmpty()
    }

    fun onRootLayoutClick() {
        onRootLayoutClick.call()
    }

    fun onSignUpClick(
        passwordWords: Array<String>,
        language: String,
        deviceType: String,
        email: String,
        password: String,
        deviceUUID: String
    ) {
        // Shadows the parameter, so the trimmed address is the one validated, put in the request
        // and given to the response consumer.
        val email = email.trim()
        val emailRules = emailValidator
        if (emailRules.validate(email)) {
            val words = mutableListOf<String>()
            words.addAll(passwordWords)
            words.add(email)
            // A local validator built from the given words plus the email, separate from the
            // inherited passwordValidator used while typing.
            val passwordValidator = getPasswordValidatorWithContains(words)
            if (passwordValidator.validate(password)) {
                // Checks run in the order email, password, terms, and only the first failure is
                // reported, so an invalid email hides a bad password.
                if (legalChecked.value == true) {
                    // Loading is posted before the request is built; the subscription is kept in
                    // disposable.
                    signUpLiveData.value = ResultWrapper.loading()
                    val registerRequest = getRegisterRequest(
                        email,
                        password,
                        deviceType,
                        legalChecked.value ?: false,
                        language,
                        deviceToken,
                        deviceUUID
                    )
                    disposable.add(
                        signUpUseCase
                            .signUpUser()
                            .execute(registerRequest)
                            .subscribe(SignUpResponseConsumer(this, email, password),
                                SignUpFailureConsumer(this))
                    )
                } else {
                    validationErrorEvent.value = R.string.alert_accept_terms_of_use_message
                }
            } else {
                validationErrorEvent.value = passwordValidator.firstMessage
            }
        } else {
            validationErrorEvent.value = emailRules.firstMessage
        }
    }

    fun passwordFocus(hasFocus: Boolean) {
        // The focus event fires only when the inherited validator reports the password as invalid.
        if (hasFocus) {
            val isValid = passwordValidator.check()
            if (!isValid) {
                passwordViewFocus.call()
            }
        }
    }
}
