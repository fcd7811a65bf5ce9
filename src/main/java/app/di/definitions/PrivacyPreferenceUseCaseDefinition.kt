/*
 * Produces a PrivacyPreferenceUseCase from the privacy-preference repository and the shared worker
 * and post-execution threads. It follows the same three-argument shape as the verification
 * use-case definition.
 */
package app.di.definitions

import com.dratano.babymonitor.domain.executor.PostExecutionThread
import com.dratano.babymonitor.domain.executor.ThreadExecutor
import com.dratano.babymonitor.domain.repository.PrivacyPreferencesRepository
import com.dratano.babymonitor.domain.usecase.PrivacyPreferenceUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PrivacyPreferenceUseCaseDefinition : Function2<Scope, DefinitionParameters, PrivacyPreferenceUseCase> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): PrivacyPreferenceUseCase {
        // The lookup uses the plural interface name PrivacyPreferencesRepository, so a definition
        // must be bound to that exact type or scope.get throws.
        val privacyPreferenceRepository = scope.get<PrivacyPreferencesRepository>()
        val threadExecutor = scope.get<ThreadExecutor>()
        val postExecutionThread = scope.get<PostExecutionThread>()
        return PrivacyPreferenceUseCase(
                privacyPreferenceRepository,
                threadExecutor,
                postExecutionThread
        )
    }
}
