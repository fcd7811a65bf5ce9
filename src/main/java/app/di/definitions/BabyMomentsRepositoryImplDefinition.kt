/*
 * Builds the baby-moments repository for Koin, resolving its remote and local sources from the
 * container and creating both data-layer mappers on each run.
 */
package app.di.definitions

import com.dratano.babymonitor.data.BabyMomentsRepositoryImpl
import com.dratano.babymonitor.data.mapper.BabyMomentsMapper
import com.dratano.babymonitor.data.mapper.EventsMapper
import org.koin.core.definition.Definition

val BabyMomentsRepositoryImplDefinition: Definition<BabyMomentsRepositoryImpl> = {
    BabyMomentsRepositoryImpl(
        get(),
        get(),
        EventsMapper(),
        BabyMomentsMapper()
    )
}
