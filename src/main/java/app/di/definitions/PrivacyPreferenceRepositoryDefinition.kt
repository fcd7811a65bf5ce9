/*
 * Builds a PrivacyPreferenceRepositoryImpl in two steps. First the local user store and the remote
 * privacy-preference source are combined into a DataSourceFactory.PrivacyPreference. Then that
 * factory is passed to the repository together with the local token store and a new
 * PrivacyPreferenceMapper.
 */
package app.di.definitions

import com.dratano.babymonitor.data.DataSourceFactory
import com.dratano.babymonitor.data.PrivacyPreferenceRepositoryImpl
import com.dratano.babymonitor.data.mapper.PrivacyPreferenceMapper
import com.dratano.babymonitor.data.repository.LocalRepository
import com.dratano.babymonitor.data.repository.RemoteRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PrivacyPreferenceRepositoryDefinition : Function2<Scope, DefinitionParameters, PrivacyPreferenceRepositoryImpl> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): PrivacyPreferenceRepositoryImpl {
        // The user store supplies the local half of the data source. The factory takes its
        // arguments positionally, local first and then remote.
        val privacyPreferencesLocal= scope.get<LocalRepository.User>()
        val privacyPreferenceRemote = scope.get<RemoteRepository.PrivacyPreference>()
        val privacyPreference = DataSourceFactory.PrivacyPreference(
                privacyPreferencesLocal,
                privacyPreferenceRemote
        )
        // The token store is given straight to the repository rather than going through the
        // factory.
        val local = scope.get<LocalRepository.Token>()
        val privacyMapper = PrivacyPreferenceMapper()
        return PrivacyPreferenceRepositoryImpl(
                privacyPreference,
                local,
                privacyMapper
        )
    }
}
