/*
 * Converts privacy-preference and legal-notice request objects from the domain layer into
 * data-layer parameter objects, and converts a privacy-preferences response back into its domain
 * form. Each method copies fields one by one into a new object, holds no state, and can be called
 * in any order.
 */
package com.dratano.babymonitor.data.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam

class PrivacyPreferenceMapper {

    /**
     * Arguments are positional, so their order must match the constructor. Swapping two String
     * fields here would still compile and would silently exchange their values.
     */
    fun mapParamToData(param: DomainEntityParam.PrivacyPreference): DataEntityParam.PrivacyPreference =
        DataEntityParam.PrivacyPreference(
            param.type,
            param.agree,
            param.userId,
            param.email,
            param.appVersion,
            param.language,
            param.uniqueDeviceNumber
        )

    /**
     * The argument order here differs from mapParamToData: uniqueDeviceNumber comes before
     * appVersion and language. Check it against the LegalNotice constructor rather than copying it
     * from the method above.
     */
    fun mapLegalParamToData(param: DomainEntityParam.LegalNotice): DataEntityParam.LegalNotice =
        DataEntityParam.LegalNotice(
            param.userId,
            param.email,
            param.uniqueDeviceNumber,
            param.appVersion,
            param.language
        )

    /**
     * A null result stays null because of the safe call, rather than becoming an empty list. An
     * empty list maps to an empty list.
     */
    fun mapPreferencesToDomain(data: DataEntity.PrivacyPreferences): DomainEntity.PrivacyPreferences =
        DomainEntity.PrivacyPreferences(
            data.result?.map { DomainEntity.PrivacyType(it.type, it.agree) },
            data.messageCode,
            data.message
        )
}
