/*
 * Sends an email verification request to the remote source and maps the reply to a domain
 * VerificationResponse. Nothing is read from or written to local storage, so each call reaches the
 * remote endpoint.
 */
package com.dratano.babymonitor.data

import com.dratano.babymonitor.data.mapper.DataVerificationMapper
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.repository.VerificationRepository
import io.reactivex.Single

class VerificationRepositoryImpl(
    val remote: RemoteRepository.Verification,
    val mapper: DataVerificationMapper
) : VerificationRepository {
    override fun sendVerification(param: DomainEntityParam.Verification): Single<DomainEntity.VerificationResponse> =
        remote.verifyEmail(mapper.mapDomainParamToData(param))
            .map { mapper.mapToDomainEntity(it) }
}
