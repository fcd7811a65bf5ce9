/*
 * Gson-mapped failed-request details: a required reason plus a code and description that may be
 * null.
 */
package com.dratano.babymonitor.logger.model.details

import com.google.gson.annotations.SerializedName

data class RequestFailureDetails(
    @SerializedName("reason")
    val reason: String,
    @SerializedName("code")
    val code: Int?,
    @SerializedName("description")
    val description: String?
)
