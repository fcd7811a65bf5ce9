/*
 * Builds the baby-moments use case for Koin, resolving all seven constructor arguments from the
 * container by type.
 */
package app.di.definitions

import com.dratano.babymonitor.domain.usecase.BabyMomentsUseCase
import org.koin.core.definition.Definition

val BabyMomentsUseCaseDefinition: Definition<BabyMomentsUseCase> =
    {
        BabyMomentsUseCase(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
