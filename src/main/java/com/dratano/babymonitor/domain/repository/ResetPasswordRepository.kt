/*
 * Resets a password from a baseOAuth string and ResetPassword parameters, and the Single yields a
 * ResponseMessage or fails.
 */
package com.dratano.babymonitor.domain.repository

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam

import io.reactivex.Single

interface ResetPasswordRepository {
    fun resetPassword(baseOAuth: String, param: DomainEntityParam.ResetPassword): Single<DomainEntity.ResponseMessage>
}
