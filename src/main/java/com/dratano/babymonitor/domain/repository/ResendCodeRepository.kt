/*
 * Asks for a code to be sent again, using a baseOAuth string and ResendCode parameters, and emits
 * one ResponseMessage or an error.
 */
package com.dratano.babymonitor.domain.repository

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam

import io.reactivex.Single

interface ResendCodeRepository {
    fun resendCode(baseOAuth:String, param: DomainEntityParam.ResendCode): Single<DomainEntity.ResponseMessage>
}
