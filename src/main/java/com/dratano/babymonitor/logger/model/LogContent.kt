/*
 * Holds the body of one log entry, which Gson serializes with the nested device, application,
 * source and user objects.
 */
package com.dratano.babymonitor.logger.model

import com.google.gson.annotations.SerializedName

data class LogContent(
    @SerializedName("level")
    val level: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("@timestamp")
    val timestamp: String,
    @SerializedName("device")
    val device: Device,
    @SerializedName("application")
    val application: Application,
    @SerializedName("source")
    val source: Source,
    @SerializedName("user")
    val user: User,
    @SerializedName("details")
    val details: Any = Any()
)
