/*
 * Fetches customer support information from DorelService and maps the response into a
 * DataEntity.CustomerSupportInfo through the injected mapper.
 */
package com.dratano.babymonitor.remote.repository

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.remote.mapper.CustomerSupportInfoMapper
import com.dratano.babymonitor.remote.service.DorelService
import io.reactivex.Single

class RemoteCustomerSupportRepository(
    private val service: DorelService,
    private val mapper: CustomerSupportInfoMapper
) : RemoteRepository.CustomerSupport {

    override fun getCustomerSupportInfo(): Single<DataEntity.CustomerSupportInfo> {
        // Unlike the camera calls, this request sends no token, and any service error reaches the
        // subscriber without being mapped.
        return service.getCustomerSupportInfo()
            .map { response ->
                mapper.mapToDataEntity(response)
            }
    }
}
