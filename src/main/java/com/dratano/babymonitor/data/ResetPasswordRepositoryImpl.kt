/*
 * Requests a password reset by mapping the domain param with paramMapper and sending it with the
 * caller's baseOAuth value. A separate response mapper then converts the reply into a domain
 * ResponseMessage.
 */
package com.dratano.babymonitor.data

import com.dratano.babymonitor.data.mapper.DataResetPasswordMapper
import com.dratano.babymonitor.data.mapper.DataResponseMessageMapper
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.repository.ResetPasswordRepository
import io.reactivex.Single

/**
 * Two mappers are injected because the outgoing param and the incoming reply are converted by
 * different classes.
 */
class ResetPasswordRepositoryImpl(
    val remote: RemoteRepository.ResetPassword,
    val paramMapper: DataResetPasswordMapper,
    val mapper: DataResponseMessageMapper
) : ResetPasswordRepository {
    override fun resetPassword(
        baseOAuth: String,
        param: DomainEntityParam.ResetPassword
    ): Single<DomainEntity.ResponseMessage> {
        return remote.resetPassword(
            baseOAuth,
            paramMapper.mapDomainParamToData(param)
        ).map(mapper::mapToDomainEntity)
    }
}
