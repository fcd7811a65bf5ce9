/*
 * Supplies ready-made string validators for passwords and email addresses, each built by chaining
 * StringValidatorBuilder calls with string-resource message ids. Each property getter builds a new
 * Validator on every read, so a caller must keep the returned instance to read its messages after
 * validate. The not-empty rule is added first in each chain, so when it fails its message heads
 * messages and is what firstMessage returns.
 */
@file:JvmName("ValidatorKt")

package com.dratano.babymonitor.utils.validation

import androidx.annotation.StringRes
import com.dratano.babymonitor.R

/**
 * Every rule shares one message, so the caller sees the same text whatever check failed;
 * allMessages holds one copy per failed rule.
 */
val currentPasswordValidator: Validator<String, Int>
    get() = Validator.StringValidatorBuilder()
        .setNotEmpty(R.string.alert_change_password_invalid_current_password_message)
        .setRegex(ObservableValidation.RegexRule.MIN_LENGTH, R.string.alert_change_password_invalid_current_password_message)
        .setRegex(ObservableValidation.RegexRule.UPPER_AND_LOWER, R.string.alert_change_password_invalid_current_password_message)
        .setRegex(ObservableValidation.RegexRule.HAS_NUMBER, R.string.alert_change_password_invalid_current_password_message)
        .setRegex(ObservableValidation.RegexRule.SPECIAL_CHAR, R.string.alert_change_password_invalid_current_password_message)
        .build()


val emailValidator: Validator<String, Int>
    get() = Validator.StringValidatorBuilder()
        .setNotEmpty(R.string.alert_incorrect_email_format_message)
        .setRegex(ObservableValidation.RegexRule.EMAIL, R.string.alert_incorrect_email_format_message)
        .build()

val passwordValidator: Validator<String, Int>
    get() = Validator.StringValidatorBuilder()
        .setNotEmpty(R.string.alert_empty_password_format_message)
        .setRegex(ObservableValidation.RegexRule.MIN_LENGTH, R.string.alert_incorrect_password_format_message)
        .setRegex(ObservableValidation.RegexRule.UPPER_AND_LOWER, R.string.alert_incorrect_password_format_message)
        .setRegex(ObservableValidation.RegexRule.HAS_NUMBER, R.string.alert_incorrect_password_format_message)
        .setRegex(ObservableValidation.RegexRule.SPECIAL_CHAR, R.string.alert_incorrect_password_format_message)
        .build()

/**
 * Works like passwordValidator but with caller-chosen message ids, and ends with a rule that fails
 * when the value contains any of containsTexts, ignoring case.
 */
fun getPasswordValidatorWithContains(
    containsTexts: List<String>,
    @StringRes emptyMessageId: Int = R.string.alert_empty_password_format_message,
    @StringRes incorrectMessageId: Int = R.string.alert_incorrect_password_format_message
): Validator<String, Int> {

    return Validator.StringValidatorBuilder()
        .setNotEmpty(emptyMessageId)
        .setRegex(ObservableValidation.RegexRule.MIN_LENGTH, incorrectMessageId)
        .setRegex(ObservableValidation.RegexRule.UPPER_AND_LOWER, incorrectMessageId)
        .setRegex(ObservableValidation.RegexRule.HAS_NUMBER, incorrectMessageId)
        .setRegex(ObservableValidation.RegexRule.SPECIAL_CHAR, incorrectMessageId)
        .setNotContainsAll(
            containsTexts,
            R.string.alert_password_contains_email_or_template_phrases
        ).build()
}
