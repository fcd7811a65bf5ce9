/*
 * Creates a new JobExecutor on every call without resolving anything from the scope; unlike the
 * two thread factories, this object is public.
 */
package app.di.definitions

import com.dratano.babymonitor.executor.JobExecutor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object JobExecutorFactory : Function2<Scope, DefinitionParameters, JobExecutor> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): JobExecutor {
        return JobExecutor()
    }
}
