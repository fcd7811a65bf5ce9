/*
 * Translates privacy preference data: legal-notice and single-preference parameters become
 * requests, and the preferences response becomes a list of type and agree pairs.
 */
package com.dratano.babymonitor.remote.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.remote.model.ApiRequest
import com.dratano.babymonitor.remote.model.ApiResponse

class PrivacyPreferenceMapper {
    fun mapLegalToRequest(body: DataEntityParam.LegalNotice): ApiRequest.LegalNotice =
        ApiRequest.LegalNotice(
            body.userId, body.email, body.uniqueDeviceNumber, body.appVersion,
            body.language
        )

    /**
     * A null result yields a null list rather than an empty one, and an empty result yields an
     * empty list; messageCode and message are copied in either case.
     */
    fun mapToDataEntity(data: ApiResponse.PrivacyPreferences): DataEntity.PrivacyPreferences =
        DataEntity.PrivacyPreferences(
            data.result?.map {
                DataEntity.PrivacyType(
                    it.type,
                    it.agree
                )
            }, data.messageCode, data.message
        )

    fun mapToRequest(body: DataEntityParam.PrivacyPreference): ApiRequest.PrivacyPreference =
        ApiRequest.PrivacyPreference(
            body.type,
            body.agree,
            body.userId,
            body.email,
            body.appVersion,
            body.language,
            body.uniqueDeviceNumber
        )
}
