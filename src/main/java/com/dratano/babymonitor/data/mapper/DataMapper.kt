/*
 * Contract for two-way conversion between a data-layer entity T and a domain entity D.
 */
package com.dratano.babymonitor.data.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.domain.model.DomainEntity

interface DataMapper<T: DataEntity, D: DomainEntity> {
	fun mapToDataEntity(data: D): T

	fun mapToDomainEntity(data: T): D
}
