/*
 * Converts a baby moment between its local table form and its data-layer form and back, copying
 * the same nine fields each way without changing any value.
 */
package com.dratano.babymonitor.local.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.local.model.TableEntity

class BabyMomentsMapper : LocalMapper<TableEntity.BabyMoment, DataEntity.BabyMoment> {

    override fun mapToDataEntity(data: TableEntity.BabyMoment): DataEntity.BabyMoment {
        return DataEntity.BabyMoment(
            data.cameraProductNo,
            data.source,
            data.imageUrl,
            data.startTimeSec,
            data.endTimeSec,
            data.type,
            data.isMemberMoment,
            data.videoUrl,
            data.localVideoUri
        )
    }

    override fun mapToTableEntity(data: DataEntity.BabyMoment): TableEntity.BabyMoment {
        // The table constructor takes the fields in a different order from the data one, with the
        // time range before the image URL and source, so these positional arguments must follow
        // that order.
        return TableEntity.BabyMoment(
            data.cameraProductNo,
            data.startTimeSec,
            data.endTimeSec,
            data.type,
            data.isMemberMoment,
            data.imageUrl,
            data.source,
            data.videoUrl,
            data.localVideoUri
        )
    }
}
