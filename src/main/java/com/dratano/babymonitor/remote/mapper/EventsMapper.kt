/*
 * Flattens the nested events response into DataEntity.Events, keeping the truncated flag and
 * copying each event's fields, in order, into a DataEntity.Event.
 */
package com.dratano.babymonitor.remote.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.remote.model.ApiResponse

class EventsMapper {

    fun mapEventsToDataEntity(data: ApiResponse.EventsData): DataEntity.Events {
        return DataEntity.Events(
            data.events.truncated,
            data.events.events.map {
                DataEntity.Event(it.djUserIds, it.utcTime, it.subType, it.id, it.sensitivity, it.type, it.productNo, it.dateAdded)
            }
        )
    }
}
