/*
 * Describes the device sending a log; Gson writes each string field under the key named in its
 * annotation.
 */
package com.dratano.babymonitor.logger.model

import com.google.gson.annotations.SerializedName

class Device(
    @SerializedName("osVersion") val osVersion: String,
    @SerializedName("deviceModel") val deviceModel: String,
    @SerializedName("deviceUUID") val deviceUUID: String,
    @SerializedName("os") val os: String,
    @SerializedName("timezone") val timezone: String
)
