/*
 * Builds the role-selection ViewModel for member management from the stored device token, the user
 * and members use cases, and the logger.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.MembersUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.ui.member.role_management.RoleSelectionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RoleSelectionViewModelFactory :
    Function2<Scope, DefinitionParameters, RoleSelectionViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): RoleSelectionViewModel {
        // The token is read once per invoke, and if SharedPreferenceManager has no Koin
        // definition, scope.get fails before any use case is resolved.
        val manager = scope.get<SharedPreferenceManager>()

        return RoleSelectionViewModel(
            manager.deviceToken,
            scope.get<UserUseCase>(),
            scope.get<MembersUseCase>(),
            scope.get<Logger>()
        )
    }
}
