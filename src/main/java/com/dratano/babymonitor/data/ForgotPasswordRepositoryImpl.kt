/*
 * Implements the forgot-password request by sending the email and product code to the remote
 * source. The mapper turns the reply into a domain response message.
 */
package com.dratano.babymonitor.data

import com.dratano.babymonitor.data.mapper.DataResponseMessageMapper
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.repository.ForgotPasswordRepository

import io.reactivex.Single

class ForgotPasswordRepositoryImpl(val remote: RemoteRepository.ForgotPassword, val mapper: DataResponseMessageMapper) : ForgotPasswordRepository {
    /**
     * No local store is involved, and a remote error passes through the Single as it is.
     */
    override fun forgotPassword(email: String, productCode: String): Single<DomainEntity.ResponseMessage> {
        return remote.forgotPassword(email, productCode).map { mapper.mapToDomainEntity(it) }
    }
}
