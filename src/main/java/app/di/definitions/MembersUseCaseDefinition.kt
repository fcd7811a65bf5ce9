/*
 * Builds the members use case, resolving all five constructor arguments from Koin by the parameter
 * types they fill.
 */
package app.di.definitions

import com.dratano.babymonitor.domain.usecase.MembersUseCase
import org.koin.core.definition.Definition

val MembersUseCaseDefinition: Definition<MembersUseCase> = {
    MembersUseCase(
        get(),
        get(),
        get(),
        get(),
        get()
    )
}
