/*
 * Fetches access keys from the remote source and maps each result to the domain model. Both
 * methods pass baseOAuth straight through and differ only in which remote call they make.
 */
package com.dratano.babymonitor.data

import com.dratano.babymonitor.data.mapper.AccessKeyMapper
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.repository.AccessKeyRepository
import io.reactivex.Single

class AccessKeyRepositoryImpl(private val remote: RemoteRepository.AccessKey,
                              private val mapper: AccessKeyMapper
): AccessKeyRepository {

    override fun getDorelAccessKey(baseOAuth: String): Single<DomainEntity.AccessKey> {
        // map runs only on success; a remote error reaches the subscriber unchanged.
        return remote.getDorelAccessKey(baseOAuth).map { mapper.mapToDomainEntity(it) }
    }

    override fun getTekAccessKey(baseOAuth: String): Single<DomainEntity.AccessKey> {
        return remote.getTekAccessKey(baseOAuth).map { mapper.mapToDomainEntity(it) }
    }
}
