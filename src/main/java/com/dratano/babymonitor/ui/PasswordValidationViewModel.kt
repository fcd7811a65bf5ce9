/*
 * A base view model that pairs each of four password rules from ObservableValidation with its own
 * observable Boolean flag, so a layout can show each rule separately. Subclasses share one
 * CompositeDisposable, which is disposed when the view model is cleared.
 */
package com.dratano.babymonitor.ui

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.dratano.babymonitor.utils.validation.ObservableValidation
import io.reactivex.disposables.CompositeDisposable

open class PasswordValidationViewModel : ViewModel() {

    val validCharacterLength = ObservableField<Boolean>()
    val validUpperLowerCase = ObservableField<Boolean>()
    val validHasNumber = ObservableField<Boolean>()
    val validSpecialCharacter = ObservableField<Boolean>()

    /**
     * Each addRule links one RegexRule to the flag declared above it; build is called once, when
     * the view model is constructed.
     */
    val passwordValidator = ObservableValidation.Companion.Builder()
        .addRule(
            ObservableValidation.RegexRule.MIN_LENGTH,
            validCharacterLength
        )
        .addRule(ObservableValidation.RegexRule.UPPER_AND_LOWER, validUpperLowerCase)
        .addRule(ObservableValidation.RegexRule.HAS_NUMBER, validHasNumber)
        .addRule(ObservableValidation.RegexRule.SPECIAL_CHAR, validSpecialCharacter).build()

    val disposable = CompositeDisposable()

    override fun onCleared() {
        // Disposing here ends every subscription added to the container once the view model's
        // owner is gone.
        disposable.dispose()
        super.onCleared()
    }
}
