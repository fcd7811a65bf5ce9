/*
 * Reads and writes privacy preferences and legal-notice consent through DorelService, putting
 * "bearer " before the caller's token on each request. PrivacyPreferenceMapper turns params into
 * requests and turns the preferences reply into a data entity. The two private Function objects
 * copy code and message from the other replies. No call here logs or handles errors, so service
 * failures reach the subscriber as they are.
 */
package com.dratano.babymonitor.remote.repository

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.remote.mapper.PrivacyPreferenceMapper
import com.dratano.babymonitor.remote.model.ApiResponse
import com.dratano.babymonitor.remote.service.DorelService
import io.reactivex.Single
import io.reactivex.functions.Function

class RemotePrivacyPreferenceRepository(
    val service: DorelService,
    val mapper: PrivacyPreferenceMapper,
    val logger: Logger
) : RemoteRepository.PrivacyPreference {

    override fun getPrivacyPreferences(
        token: String,
        userId: String,
        language: String
    ): Single<DataEntity.PrivacyPreferences> {
        // Preferences are fetched per user and per language, and both values go to the service as
        // given.
        return service.getPrivacyPreferences(
            "bearer $token",
            userId,
            language
        ).map(mapper::mapToDataEntity)
    }

    override fun setPrivacyPreference(
        token: String,
        param: DataEntityParam.PrivacyPreference
    ): Single<DataEntity.ResponseMessage> {
        // The reply becomes a ResponseMessage whatever its code. A rejected update therefore still
        // completes successfully, and callers must check the code.
        return service.setPrivacyPreferences(
            "bearer $token",
            param.let(mapper::mapToRequest)
        ).map(PrivacyPreferenceResponseMapper)
    }

    override fun setLegalNotice(
        token: String,
        param: DataEntityParam.LegalNotice
    ): Single<DataEntity.ResponseMessage> {
        return service.setLegalNotice(
            "bearer $token",
            param.let(mapper::mapLegalToRequest)
        ).map(LegalNoticeResponseMapper)
    }

    private object PrivacyPreferenceResponseMapper : Function<ApiResponse.ResponseWithMessage, DataEntity.ResponseMessage> {
        override fun apply(message: ApiResponse.ResponseWithMessage): DataEntity.ResponseMessage {
            return DataEntity.ResponseMessage(
                message.messageCode,
                message.message
            )
        }
    }

    /**
     * Does the same copy as PrivacyPreferenceResponseMapper, kept as its own object for the
     * legal-notice call.
     */
    private object LegalNoticeResponseMapper : Function<ApiResponse.ResponseWithMessage, DataEntity.ResponseMessage> {
        override fun apply(message: ApiResponse.ResponseWithMessage): DataEntity.ResponseMessage {
            return DataEntity.ResponseMessage(
                message.messageCode,
                message.message
            )
        }
    }
}
