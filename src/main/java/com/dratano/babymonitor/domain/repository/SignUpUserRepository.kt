/*
 * Registers a new user from SignUp parameters without any token argument and emits one
 * DomainEntity.SignUpResponse.
 */
package com.dratano.babymonitor.domain.repository

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam

import io.reactivex.Single

interface SignUpUserRepository {
    fun signUpUser(param: DomainEntityParam.SignUp):Single<DomainEntity.SignUpResponse>
}
