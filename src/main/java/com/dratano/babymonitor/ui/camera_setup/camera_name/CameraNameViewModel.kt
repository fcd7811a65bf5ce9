/*
 * Holds the camera-name screen state: each text change is validated against a single
 * minimum-length rule and the result is emitted, and saving stores the name in shared preferences
 * before signalling the view.
 */
package com.dratano.babymonitor.ui.camera_setup.camera_name

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.utils.SingleLiveEvent
import com.dratano.babymonitor.utils.validation.ObservableValidation

class CameraNameViewModel(private val sharedPreferences: SharedPreferenceManager) : ViewModel() {

    private val nameValidation: ObservableValidation = ObservableValidation.Companion.Builder()
        .addRule(ObservableValidation.RegexRule.MIN_LENGTH_ONE, ObservableField<String>())
        .build()

    val nameValidEvent = SingleLiveEvent<Boolean>()
    val saveEvent = SingleLiveEvent<Unit>()
    val onRootClickEvent = SingleLiveEvent<Unit>()

    fun onNameChange(name: CharSequence) {
        // validate feeds in the latest text, then check reports the outcome that nameValidEvent
        // carries.
        nameValidation.validate(name)
        nameValidEvent.value = nameValidation.check()
    }

    fun onRootClick() {
        onRootClickEvent.call()
    }

    fun onSaveClick(name: String) {
        // The name is stored before saveEvent fires, so its observers can read the new value.
        sharedPreferences.camName = name
        saveEvent.call()
    }
}
