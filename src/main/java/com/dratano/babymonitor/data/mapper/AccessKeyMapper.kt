/*
 * Converts access keys between the data-layer and domain-layer models by copying type and key
 * field for field, so each direction is the exact inverse of the other.
 */
package com.dratano.babymonitor.data.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.domain.model.DomainEntity

class AccessKeyMapper :
    DataMapper<DataEntity.AccessKey, DomainEntity.AccessKey> {

    override fun mapToDataEntity(data: DomainEntity.AccessKey): DataEntity.AccessKey =
        DataEntity.AccessKey(
            type = data.type,
            key = data.key
        )

    override fun mapToDomainEntity(data: DataEntity.AccessKey): DomainEntity.AccessKey =
        DomainEntity.AccessKey(
            type = data.type,
            key = data.key
        )
}
