/*
 * Wraps an access-key response's payload into a data-layer access key tagged with the type the
 * caller passes in.
 */
package com.dratano.babymonitor.remote.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.remote.model.ApiResponse

class AccessKeyMapper {

    fun mapToDataEntity(type: Int, data: ApiResponse.AccessKey): DataEntity.AccessKey =
        DataEntity.AccessKey(type, data.data)
}
