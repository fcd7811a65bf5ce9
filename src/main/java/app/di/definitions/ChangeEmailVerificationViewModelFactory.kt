/*
 * Assembles ChangeEmailVerificationViewModel for Koin from five scope dependencies: the preference
 * manager, the verification, resend-code and user use cases, and a logger.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.ResendCodeUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.domain.usecase.VerificationUseCase
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.ui.user_settings.change_email.verification.ChangeEmailVerificationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ChangeEmailVerificationViewModelFactory : (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val preferenceManager: SharedPreferenceManager = scope.get()
        val verificationUseCase = scope.get<VerificationUseCase>()
        val resendCodeUseCase = scope.get<ResendCodeUseCase>()
        val userUseCase = scope.get<UserUseCase>()
        val logger = scope.get<Logger>()
        // Arguments are positional and follow the constructor's order; all five have distinct
        // types, so a reordering that breaks the match fails at compile time rather than silently.
        return ChangeEmailVerificationViewModel(
            preferenceManager,
            verificationUseCase,
            resendCodeUseCase,
            userUseCase,
            logger
        )
    }
}
