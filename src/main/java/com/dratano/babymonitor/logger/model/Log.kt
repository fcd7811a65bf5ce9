/*
 * One log record: index metadata and its content, under "index" and "content".
 */
package com.dratano.babymonitor.logger.model

import com.google.gson.annotations.SerializedName

data class Log(
    @SerializedName("index")
    val index: Index,
    @SerializedName("content")
    val content: LogContent
)
