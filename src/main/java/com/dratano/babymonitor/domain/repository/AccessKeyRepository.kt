/*
 * Declares two lookups that each turn a baseOAuth string into a DomainEntity.AccessKey, delivered
 * once through an RxJava Single.
 */
package com.dratano.babymonitor.domain.repository

import com.dratano.babymonitor.domain.model.DomainEntity

import io.reactivex.Single

interface AccessKeyRepository {
    fun getTekAccessKey(baseOAuth:String):Single<DomainEntity.AccessKey>
    fun getDorelAccessKey(baseOAuth: String): Single<DomainEntity.AccessKey>
}
