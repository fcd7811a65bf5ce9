/*
 * Adds a camera through the remote source. The domain parameter is converted to data form and sent
 * with the token, and the response becomes a DeviceCamera.
 */
package com.dratano.babymonitor.data

import com.dratano.babymonitor.data.mapper.DataAddCameraMapper
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.repository.AddCameraRepository
import io.reactivex.Single

/**
 * Unlike the other repositories here, remote and mapper are public properties.
 */
class AddCameraRepositoryImpl(val remote: RemoteRepository.AddCamera,
                              val mapper: DataAddCameraMapper
): AddCameraRepository {

    override fun addCamera(token: String, param: DomainEntityParam.AddCamera): Single<DeviceEntity.DeviceCamera> {
        // The parameter mapping runs at call time. If it throws, the exception comes from
        // addCamera itself rather than reaching the stream.
        return remote.addCamera(token, mapper.mapDomainParamToData(param)).map { mapper.mapToDomain(it) }
    }
}
