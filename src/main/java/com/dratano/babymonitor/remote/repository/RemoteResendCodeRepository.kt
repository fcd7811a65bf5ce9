/*
 * Asks DorelService to resend a verification code. One ResendCodeMapper builds the request and
 * converts the reply.
 */
package com.dratano.babymonitor.remote.repository

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.remote.mapper.ResendCodeMapper
import com.dratano.babymonitor.remote.service.DorelService
import io.reactivex.Single

class RemoteResendCodeRepository(
    private val service: DorelService,
    private val mapper: ResendCodeMapper
) : RemoteRepository.ResendCode {

    override fun resendVerificationCode(
        token: String, body: DataEntityParam.ResendCodeParam
    ): Single<DataEntity.ResponseMessage> {
        // The token goes to the service exactly as given, with no "bearer " prefix added, so
        // callers supply the full value. Errors are not logged here.
        return service.resendVerificationCode(
            token,
            body.let(mapper::mapToRequest)
        ).map(mapper::mapToDataEntity)
    }

}
