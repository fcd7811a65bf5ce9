/*
 * Requests a password reset for an email and productCode, emitting one ResponseMessage or an
 * error.
 */
package com.dratano.babymonitor.domain.repository

import com.dratano.babymonitor.domain.model.DomainEntity

import io.reactivex.Single

interface ForgotPasswordRepository {
    fun forgotPassword(email:String,productCode:String): Single<DomainEntity.ResponseMessage>
}
