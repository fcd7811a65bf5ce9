/*
 * Repository contract that sends a verification parameter and returns its response as one
 * asynchronous Single.
 */
package com.dratano.babymonitor.domain.repository

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import io.reactivex.Single

interface VerificationRepository {
    fun sendVerification(param: DomainEntityParam.Verification): Single<DomainEntity.VerificationResponse>
}
