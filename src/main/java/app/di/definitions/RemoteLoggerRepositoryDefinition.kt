/*
 * Builds the remote logger repository from two container-resolved dependencies and a LogMapper
 * constructed directly rather than taken from Koin.
 */
package app.di.definitions

import com.dratano.babymonitor.remote.mapper.LogMapper
import com.dratano.babymonitor.remote.repository.RemoteLoggerRepositoryImpl
import org.koin.core.definition.Definition

val RemoteLoggerRepositoryDefinition: Definition<RemoteLoggerRepositoryImpl> = {
    RemoteLoggerRepositoryImpl(
        get(),
        get(),
        LogMapper()
    )
}
