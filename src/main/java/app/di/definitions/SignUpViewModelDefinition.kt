/*
 * Builds the sign-up view model from the device token stored in preferences and one more resolved
 * dependency.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.ui.login.sign_up.SignUpViewModel
import org.koin.core.definition.Definition

val SignUpViewModelDefinition: Definition<SignUpViewModel> = {
    SignUpViewModel(
        get<SharedPreferenceManager>().deviceToken, get()
    )
}
