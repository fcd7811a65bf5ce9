/*
 * Contract for turning one DataEntityParam type into the ApiRequest type it sends.
 */
package com.dratano.babymonitor.remote.mapper

import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.remote.model.ApiRequest

interface RequestBodyMapper<D : DataEntityParam, R : ApiRequest> {
    fun mapToRequest(body: D): R
}
