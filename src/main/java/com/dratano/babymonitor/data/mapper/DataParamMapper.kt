/*
 * Contract for one-way conversion of a domain request parameter D into its data-layer form T.
 */
package com.dratano.babymonitor.data.mapper

import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.domain.model.DomainEntityParam

interface DataParamMapper<T: DataEntityParam, D: DomainEntityParam> {
	fun mapDomainParamToData(param: D): T
}
