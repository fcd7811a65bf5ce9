/*
 * Reads privacy preferences for a user in a given language, and writes privacy choices and
 * legal-notice parameters, with each write answering with a ResponseMessage.
 */
package com.dratano.babymonitor.domain.repository

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam

import io.reactivex.Single

interface PrivacyPreferencesRepository {
    fun getPrivacy(userId: String, language: String): Single<DomainEntity.PrivacyPreferences>
    fun setPrivacy(param: DomainEntityParam.PrivacyPreference): Single<DomainEntity.ResponseMessage>

    fun setLegalNotice(param: DomainEntityParam.LegalNotice):Single<DomainEntity.ResponseMessage>
}
