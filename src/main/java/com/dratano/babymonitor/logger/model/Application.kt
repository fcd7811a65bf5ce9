/*
 * Holds the application version string and integer build number, serialized by Gson under matching
 * keys.
 */
package com.dratano.babymonitor.logger.model

import com.google.gson.annotations.SerializedName

class Application (
    @SerializedName("appVersion")
    val appVersion: String,
    @SerializedName("buildNumber")
    val buildNumber: Int
)
