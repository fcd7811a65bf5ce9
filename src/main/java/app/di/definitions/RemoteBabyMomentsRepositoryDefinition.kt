/*
 * Builds the remote baby-moments repository for Koin: four arguments are resolved from the
 * container by type, and the remote-layer mappers are created on each run.
 */
package app.di.definitions

import com.dratano.babymonitor.remote.mapper.BabyMomentsMapper
import com.dratano.babymonitor.remote.mapper.EventsMapper
import com.dratano.babymonitor.remote.repository.RemoteBabyMomentsRepository
import org.koin.core.definition.Definition

val RemoteBabyMomentsRepositoryDefinition: Definition<RemoteBabyMomentsRepository> = {
    RemoteBabyMomentsRepository(
        get(),
        get(),
        get(),
        EventsMapper(),
        BabyMomentsMapper(),
        get()
    )
}
