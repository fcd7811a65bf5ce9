/*
 * Reads and updates a user's privacy preferences and legal-notice acceptance through a remote
 * source. Each call first fetches a stored token and passes its accessToken to the request. For
 * the two updates, the local source is written only after the remote call succeeds, and the remote
 * response is then turned into a domain ResponseMessage.
 */
package com.dratano.babymonitor.data

import com.dratano.babymonitor.data.mapper.PrivacyPreferenceMapper
import com.dratano.babymonitor.data.repository.LocalRepository
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.repository.PrivacyPreferencesRepository
import io.reactivex.Single

class PrivacyPreferenceRepositoryImpl(
    private val privacyFactory: DataSourceFactory.PrivacyPreference,
    private val token: LocalRepository.Token,
    private val mapper: PrivacyPreferenceMapper
) : PrivacyPreferencesRepository {

    override fun getPrivacy(
        userId: String,
        language: String
    ): Single<DomainEntity.PrivacyPreferences> {
        // The token lookup runs first; if it fails, no remote call is made and its error reaches
        // the subscriber.
        return token.getToken(0)
            .flatMap {
                privacyFactory.remote
                    .getPrivacyPreferences(
                        it.accessToken,
                        userId,
                        language
                    )
            }
            .map(mapper::mapPreferencesToDomain)
    }

    /**
     * The local write comes after the remote call in the chain. A remote failure therefore leaves
     * local state untouched, while a local failure fails the whole Single even though the server
     * already accepted the notice.
     */
    override fun setLegalNotice(param: DomainEntityParam.LegalNotice): Single<DomainEntity.ResponseMessage> {
        return token.getToken(0)
            .flatMap {
                privacyFactory.remote
                    .setLegalNotice(
                        it.accessToken,
                        mapper.mapLegalParamToData(param)
                    )
            }.flatMap {
                // Store the notice locally, then pass the remote response on
                privacyFactory.local
                    .setLegalNotice(param.userId)
                    .toSingle { it }
            }.map { DomainEntity.ResponseMessage(it.messageCode, it.message) }
    }

    /**
     * This follows the same flow as setLegalNotice: param.agree is saved locally as the
     * marketing-allowed flag only after the remote update returns.
     */
    override fun setPrivacy(param: DomainEntityParam.PrivacyPreference): Single<DomainEntity.ResponseMessage> {
        return token.getToken(0)
            .flatMap {
                privacyFactory.remote
                    .setPrivacyPreference(
                        it.accessToken,
                        mapper.mapParamToData(param)
                    )
            }
            .flatMap {
                // Store the choice locally, then pass the remote response on
                privacyFactory.local
                    .setMarketingAllowed(
                        param.userId,
                        param.agree
                    )
                    .toSingle { it }
            }.map { DomainEntity.ResponseMessage(it.messageCode, it.message) }
    }
}
