/*
 * Binds TokenRepository to TokenRepositoryImpl, wiring the token data source, the local camera
 * repository, a logger and a directly constructed DataTokenMapper.
 */
package app.di.definitions

import com.dratano.babymonitor.data.DataSourceFactory
import com.dratano.babymonitor.data.TokenRepositoryImpl
import com.dratano.babymonitor.data.mapper.DataTokenMapper
import com.dratano.babymonitor.data.repository.LocalRepository
import com.dratano.babymonitor.domain.repository.TokenRepository
import com.dratano.babymonitor.logger.Logger
import org.koin.core.definition.Definition

/**
 * Declared with the interface type, so callers must request TokenRepository rather than the
 * implementation class to receive this instance.
 */
val TokenRepositoryDefinition: Definition<TokenRepository> = {
    TokenRepositoryImpl(
        get<DataSourceFactory.Token>(),
        get<LocalRepository.Cameras>(),
        DataTokenMapper(),
        get<Logger>()
    )
}
