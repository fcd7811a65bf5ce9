/*
 * Validates a typed address with emailValidator and compares it with the current one, then reports
 * each outcome as an event for the activity to act on.
 */
package com.dratano.babymonitor.ui.user_settings.change_email

import androidx.lifecycle.ViewModel
import com.dratano.babymonitor.R
import com.dratano.babymonitor.utils.SingleLiveEvent

class ChangeEmailViewModel : ViewModel() {
    private val emailValidator = com.dratano.babymonitor.utils.validation.emailValidator

    val onBackClickEvent = SingleLiveEvent<Unit>()
    val isNewEmailValidEvent = SingleLiveEvent<Boolean>()
    val onConfirmEvent = SingleLiveEvent<String>()
    val onEmailInvalidEvent = SingleLiveEvent<Int>()
    val onHideKeyboardEvent = SingleLiveEvent<Unit>()

    fun onBackClick() {
        onBackClickEvent.call()
    }

    fun onConfirmClick(oldEmail: String, newEmail: String): Boolean {
        val emailValid = emailValidator.validate(newEmail)
        val emailNotEquals = !oldEmail.equals(newEmail, true)
        if (emailValid && emailNotEquals) onConfirmEvent.value = newEmail else onEmailInvalidEvent.value =
            if (emailValid) R.string.alert_change_email_on_same_message else emailValidator.firstMessage
        return !emailValid || !emailNotEquals
    }

    /**
     * This comparison is case-sensitive, unlike onConfirmClick, so a change of case alone is
     * reported valid here but is still rejected on confirm.
     */
    fun onNewEmailChange(oldEmail: String, email: CharSequence) {
        isNewEmailValidEvent.value =
                emailValidator.validate(email.toString()) && oldEmail != email.toString()
    }

    fun onRootClick() {
        onHideKeyboardEvent.call()
    }

    fun onSofKeyboardActionClicked() {
        onHideKeyboardEvent.call()
    }
}
