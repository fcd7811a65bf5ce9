/*
 * Sends a request to resend a verification code. The domain param is mapped to its data form and
 * sent with the caller's baseOAuth value, and the reply is mapped back to a domain
 * ResponseMessage.
 */
package com.dratano.babymonitor.data

import com.dratano.babymonitor.data.mapper.DataResendCodeMapper
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.repository.ResendCodeRepository
import io.reactivex.Single

class ResendCodeRepositoryImpl(
    val remote: RemoteRepository.ResendCode,
    val mapper: DataResendCodeMapper
) : ResendCodeRepository {
    override fun resendCode(
        baseOAuth: String,
        param: DomainEntityParam.ResendCode
    ): Single<DomainEntity.ResponseMessage> {
        // There is no token lookup here; the caller supplies baseOAuth directly.
        return remote.resendVerificationCode(
            baseOAuth,
            mapper.mapDomainParamToData(param)
        ).map(mapper::mapToDomainEntity)
    }
}
