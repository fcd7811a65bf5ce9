/*
 * Holds Room query result shapes that combine several tables, here a camera row together with its
 * related APU rows.
 */
package com.dratano.babymonitor.local.model

import androidx.room.Embedded
import androidx.room.Relation

sealed class LocalEntity {

    /**
     * Room fills apuDevices with every APU row whose parent_serial_no equals this camera's
     * embedded product_serial_no column.
     */
    data class CameraWithDevices(
        @Embedded
        val camera: TableEntity.Camera,

        @Relation(parentColumn = "product_serial_no",
            entity = TableEntity.Apu::class,
            entityColumn = "parent_serial_no")
        val apuDevices: List<TableEntity.Apu>? = null
    ) : LocalEntity()
}
