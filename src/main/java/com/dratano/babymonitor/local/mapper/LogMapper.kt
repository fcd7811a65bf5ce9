/*
 * Turns a logger Log into stored text with Gson and hands stored text back unparsed.
 */
package com.dratano.babymonitor.local.mapper

import com.google.gson.Gson
import com.dratano.babymonitor.local.model.TableEntity
import com.dratano.babymonitor.logger.model.Log

class LogMapper(val gson: Gson) {
    fun mapToDataEntity(data: TableEntity.Log): String {
        return data.log
    }

    /**
     * If index serialises to 5, the text starts with {"index": 5}, followed by the content JSON,
     * each ending in a newline.
     */
    fun mapToTableEntity(log: Log): TableEntity.Log {
        val index = gson.toJson(log.index)
        val content= gson.toJson(log.content)
        val logText = "{\"index\": $index}\n$content\n"
        return TableEntity.Log(
            log = logText
        )
    }
}
