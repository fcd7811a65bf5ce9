/*
 * Builds the verification view model, resolving all four constructor arguments from Koin by the
 * parameter types they fill.
 */
package app.di.definitions

import com.dratano.babymonitor.ui.login.verification.VerificationViewModel
import org.koin.core.definition.Definition

val VerificationViewModelDefinition: Definition<VerificationViewModel> = {
    VerificationViewModel(
        get(), get(), get(), get()
    )
}
