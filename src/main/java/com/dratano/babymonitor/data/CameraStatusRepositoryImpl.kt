/*
 * Fetches a camera's status remotely: the domain param is mapped to data form and sent with the
 * token, and the reply is mapped back to a domain entity.
 */
package com.dratano.babymonitor.data

import com.dratano.babymonitor.data.mapper.CameraStatusMapper
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.domain.model.DomainEntityParam
import com.dratano.babymonitor.domain.repository.CameraStatusRepository

class CameraStatusRepositoryImpl(
        val remote: RemoteRepository.CameraStatus,
        val mapper: CameraStatusMapper
) : CameraStatusRepository {


    override fun getCameraStatus(token: String, param: DomainEntityParam.CameraStatus) =
            remote.getCameraStatus(token, mapper.mapDomainParamToData(param))
                    .map(mapper::mapToDomainEntity)

}
