/*
 * Combines the results of a Single.zip over Tek device requests into one list and drops entries
 * that are not lists. Example: [[a, b], [c]] becomes [a, b, c].
 */
package com.dratano.babymonitor.data

import com.dratano.babymonitor.data.model.DataEntity
import io.reactivex.functions.Function

internal object TekDevicesFlattener : Function<Array<Any>, List<DataEntity.TekDevice>> {
    override fun apply(t: Array<Any>): List<DataEntity.TekDevice> {
        return t.mapNotNull {
            if (it is List<*>) {
                it as List<DataEntity.TekDevice>
            } else null
        }.flatten()
    }
}
