/*
 * Converts a fetched events page to its domain form, keeping the truncated flag and rebuilding
 * each event field by field.
 */
package com.dratano.babymonitor.data.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.domain.model.DomainEntity

/**
 * Mapper for [DataEntity.Events].
 */
class EventsMapper {
    /**
     * @return [DomainEntity.Events].
     */
    fun mapEventsToDomain(data: DataEntity.Events): DomainEntity.Events =
        data.run {
            DomainEntity.Events(
                truncated,
                events.map {
                    DomainEntity.Event(
                        it.djUserIds,
                        it.utcTime,
                        it.subType,
                        it.id,
                        it.sensitivity,
                        it.type,
                        it.productNo,
                        it.dateAdded
                    )
                }
            )
        }
}
