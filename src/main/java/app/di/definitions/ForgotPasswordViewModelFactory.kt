/*
 * Creates the forgot-password view model with its single dependency, the forgot-password use case,
 * resolved from the Koin scope; resolution fails if that use case has no binding.
 */
package app.di.definitions

import com.dratano.babymonitor.domain.usecase.ForgotPasswordUseCase
import com.dratano.babymonitor.ui.login.forgot_password.ForgotPasswordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ForgotPasswordViewModelFactory : (Scope, DefinitionParameters) -> ForgotPasswordViewModel{
    override fun invoke(scope: Scope, it: DefinitionParameters): ForgotPasswordViewModel {
        val forgotPasswordUseCase = scope.get<ForgotPasswordUseCase>()
        return ForgotPasswordViewModel(forgotPasswordUseCase)
    }
}
