/*
 * Creates LiveStreamViewModel for Koin from the preference manager, ListDeviceUseCase and Logger
 * resolved from the scope, passed in constructor order.
 */
package app.di.definitions

import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LiveStreamViewModelFactory : (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // The declared types drive Koin's reified lookup, so changing an annotation changes what
        // is injected.
        val preferenceManager: SharedPreferenceManager = scope.get()
        val useCase: ListDeviceUseCase = scope.get()
        val logger: Logger = scope.get()
        return LiveStreamViewModel(preferenceManager, useCase, logger)
    }
}
