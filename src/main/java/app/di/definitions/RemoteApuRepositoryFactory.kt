/*
 * Builds the remote Apu repository over two services, DorelService and TekService, with a
 * remote-layer ApuMapper and an EventsMapper that are both created fresh on each call.
 */
package app.di.definitions

import com.dratano.babymonitor.remote.mapper.ApuMapper
import com.dratano.babymonitor.remote.mapper.EventsMapper
import com.dratano.babymonitor.remote.repository.RemoteApuRepositoryImpl
import com.dratano.babymonitor.remote.service.DorelService
import com.dratano.babymonitor.remote.service.TekService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RemoteApuRepositoryFactory : Function2<Scope, DefinitionParameters, RemoteApuRepositoryImpl> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): RemoteApuRepositoryImpl {
        // The Dorel service is resolved first and the Tek service second, which matches their
        // constructor order.
        val dorelService = scope.get<DorelService>()
        return RemoteApuRepositoryImpl(
            dorelService,
            scope.get<TekService>(),
            ApuMapper(),
            EventsMapper()
        )
    }
}
