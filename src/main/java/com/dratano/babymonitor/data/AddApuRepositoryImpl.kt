/*
 * Adds an APU through the remote source. The domain parameter is converted to its data form and
 * sent with the token, and the response is mapped back to a DeviceApu.
 */
package com.dratano.babymonitor.data

import com.dratano.babymonitor.data.mapper.DataAddApuMapper
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.repository.AddApuRepository
import io.reactivex.Single

class AddApuRepositoryImpl(private val repository: RemoteRepository.AddApu,
                           private val mapper: DataAddApuMapper
): AddApuRepository {

    override fun addApu(token: String, param: DomainEntityParam.AddApu): Single<DeviceEntity.DeviceApu> {
        // The parameter mapping runs as soon as addApu is called, before anything subscribes. The
        // result mapping runs only on success.
        return repository.addApu(token, mapper.mapDomainParamToData(param)).map { mapper.mapToDomain(it) }
    }
}
