/*
 * Builds the token data source, with both constructor arguments resolved from Koin by type.
 */
package app.di.definitions

import com.dratano.babymonitor.data.DataSourceFactory
import org.koin.core.definition.Definition

val TokenDataSourceDefinition: Definition<DataSourceFactory.Token> = {
    DataSourceFactory.Token(
        get(), get()
    )
}
