/*
 * Sends a password-reset request through DorelService. ResetPasswordMapper builds the request and
 * ResponseMessageMapper converts the reply into a ResponseMessage.
 */
package com.dratano.babymonitor.remote.repository

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.remote.mapper.ResetPasswordMapper
import com.dratano.babymonitor.remote.mapper.ResponseMessageMapper
import com.dratano.babymonitor.remote.service.DorelService
import io.reactivex.Single

class RemoteResetPasswordRepository(
    private val service: DorelService,
    private val mapper: ResponseMessageMapper,
    private val resetPasswordParamMapper: ResetPasswordMapper
) : RemoteRepository.ResetPassword {

    override fun resetPassword(
        basicOAuth: String, param: DataEntityParam.ResetPassword
    ): Single<DataEntity.ResponseMessage> {
        // The basicOAuth value is used as supplied, unlike the bearer-prefixed calls in the member
        // and privacy repositories. Errors pass to the subscriber unlogged.
        return service.resetPassword(
            basicOAuth,
            param.let(resetPasswordParamMapper::mapToRequest)
        ).map(mapper::mapToDataEntity)
    }
}
