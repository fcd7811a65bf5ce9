/*
 * Records where a log was emitted: file name, function name and integer line number.
 */
package com.dratano.babymonitor.logger.model

import com.google.gson.annotations.SerializedName

class Source(
    @SerializedName("fileName") val fileName: String,
    @SerializedName("function") val function: String,
    @SerializedName("line") val line: Int
)
