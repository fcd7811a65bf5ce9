package app.di.definitions

import com.dratano.babymonitor.remote.mapper.SelriNiaMapper
import com.dratano.babymonitor.remote.mapper.EventsMapper
import com.dratano.babymonitor.remote.repository.RemoteSelriNiaRepository
import org.koin.core.definition.Definition

/**
 * The mappers are the remote.mapper versions, chosen by import. Argument order must match the
 * constructor.
 */
val RemoteSelriNiaRepositoryDefinition: Definition<RemoteSelriNiaRepository> = {
    RemoteSelriNiaRepository(
        get(),
        get(),
        get(),
        EventsMapper(),
        SelriNiaMapper(),
        get()
    )
}
