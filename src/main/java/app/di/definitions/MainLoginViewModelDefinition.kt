/*
 * Builds a MainLoginViewModel from nine collaborators pulled from the Koin scope. They cover
 * access keys, user and token handling, the device list and members, preferences and logging. It
 * also resolves an OldAppDataCleaner and an OldSharedPreferenceManager alongside the current
 * SharedPreferenceManager. The definition parameters are ignored, and resolution fails at the
 * first type missing from the scope.
 */
package app.di.definitions

import com.dratano.babymonitor.OldSharedPreferenceManager
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.AccessKeyUseCase
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.MembersUseCase
import com.dratano.babymonitor.domain.usecase.TokenUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.old_app_clean_up.OldAppDataCleaner
import com.dratano.babymonitor.ui.login.MainLoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MainLoginViewModelDefinition : Function2<Scope, DefinitionParameters, MainLoginViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MainLoginViewModel {
        val accessKeyUseCase = scope.get<AccessKeyUseCase>()

        val userUseCase = scope.get<UserUseCase>()
        val tokenUseCase = scope.get<TokenUseCase>()

        val listDeviceUseCase = scope.get<ListDeviceUseCase>()
        val membersUseCase = scope.get<MembersUseCase>()
        val manager = scope.get<SharedPreferenceManager>()
        val logger = scope.get<Logger>()

        // Both the old-app cleaner and the old preferences manager must be bound in the scope even
        // though the rest of the graph uses the current SharedPreferenceManager.
        val appDataCleaner = scope.get<OldAppDataCleaner>()
        val oldSharedPreferenceManager = scope.get<OldSharedPreferenceManager>()

        // Arguments are positional, so their order must match the MainLoginViewModel constructor
        // exactly.
        return MainLoginViewModel(accessKeyUseCase, userUseCase, tokenUseCase, listDeviceUseCase, membersUseCase, manager, logger, appDataCleaner, oldSharedPreferenceManager)
    }
}
