/*
 * Contract for turning one ApiResponse type into its matching DataEntity type.
 */
package com.dratano.babymonitor.remote.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.remote.model.ApiResponse

interface RemoteMapper<D : DataEntity, R : ApiResponse> {
    fun mapToDataEntity(data: R): D
}
