/*
 * Checks log-in input as the user types and turns the results into events for the screen. Email
 * and password text go through separate ObservableValidation rule sets. Each change republishes
 * that field's result and then recomputes validFlowEvent, which is true only when both fields pass
 * and the sign-in button is not locked. Lock changes arrive separately through onButtonLockChange.
 */
package com.dratano.babymonitor.ui.login.log_in

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dratano.babymonitor.utils.SingleLiveEvent
import com.dratano.babymonitor.utils.validation.ObservableValidation

class LogInViewModel : ViewModel() {
    private val minLengthValid = ObservableField<Boolean>()
    private val upperAndLowerValid = ObservableField<Boolean>()
    private val hasNumberValid = ObservableField<Boolean>()
    private val specialCharValid = ObservableField<Boolean>()
    /**
     * Set by onButtonLockChange; while it is true, updateValidFlow forces validFlowEvent to false.
     */
    private var buttonLocked: Boolean = false

    val validFlowEvent = MutableLiveData<Boolean>()

    val emailValidEvent = SingleLiveEvent<Boolean>()
    private val emailValid = ObservableField<Boolean>()
    private val emailValidation = ObservableValidation.Companion.Builder()
        .addRule(ObservableValidation.RegexRule.EMAIL, emailValid)
        .build()

    val passwordValidEvent = SingleLiveEvent<Boolean>()
    private val passwordValidation = ObservableValidation.Companion.Builder()
        .addRule(ObservableValidation.RegexRule.MIN_LENGTH, minLengthValid)
        .addRule(ObservableValidation.RegexRule.UPPER_AND_LOWER, upperAndLowerValid)
        .addRule(ObservableValidation.RegexRule.HAS_NUMBER, hasNumberValid)
        .addRule(ObservableValidation.RegexRule.SPECIAL_CHAR, specialCharValid)
        .build()

    val onRootLayoutClick = SingleLiveEvent<Unit>()

    private fun updateValidFlow() {
        if (buttonLocked) {
            validFlowEvent.value = false
            return
        }

        // The single-live events also act as stored state here, and an unset (null) value counts
        // as invalid.
        val emailBool = emailValidEvent.value == true
        val passwordBool = passwordValidEvent.value == true

        validFlowEvent.value = emailBool && passwordBool
    }

    fun onButtonLockChange(isButtonLock: Boolean) {
        buttonLocked = isButtonLock
        // The lock only changes validFlowEvent when both fields are valid: valid and locked gives
        // false, and unlocking gives true again; otherwise the value is left as it is.
        val validValue = emailValidEvent.value == true && passwordValidEvent.value == true
        if (validValue) {
            validFlowEvent.value = !isButtonLock
        }
    }

    fun onEmailChange(char: CharSequence) {
        // The email is trimmed before validation, so surrounding spaces don't make it fail; the
        // password below is checked exactly as typed.
        emailValidation.validate(char.trim())
        emailValidEvent.value = emailValidation.check()
        updateValidFlow()
    }

    fun onPasswordChange(char: CharSequence) {
        passwordValidation.validate(char)
        passwordValidEvent.value = passwordValidation.check()
        updateValidFlow()
    }

    fun onRootLayoutClick() {
        onRootLayoutClick.call()
    }
}
