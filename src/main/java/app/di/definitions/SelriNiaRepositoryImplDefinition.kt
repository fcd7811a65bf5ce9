package app.di.definitions

import com.dratano.babymonitor.data.SelriNiaRepositoryImpl
import com.dratano.babymonitor.data.mapper.SelriNiaMapper
import com.dratano.babymonitor.data.mapper.EventsMapper
import org.koin.core.definition.Definition

/**
 * These mappers come from the data.mapper package, not the remote mappers with the same names.
 */
val SelriNiaRepositoryImplDefinition: Definition<SelriNiaRepositoryImpl> = {
    SelriNiaRepositoryImpl(
        get(),
        get(),
        EventsMapper(),
        SelriNiaMapper()
    )
}
