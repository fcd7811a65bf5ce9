/*
 * Contract for two-way conversion between one table entity type and one data entity type.
 */
package com.dratano.babymonitor.local.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.local.model.TableEntity

interface LocalMapper<T: TableEntity, D: DataEntity> {
    fun mapToDataEntity(data: T): D

    fun mapToTableEntity(data: D): T
}
