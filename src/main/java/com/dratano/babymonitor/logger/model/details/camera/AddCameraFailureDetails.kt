/*
 * Immutable Gson-mapped value pairing a numeric failure code with its description text.
 */
package com.dratano.babymonitor.logger.model.details.camera

import com.google.gson.annotations.SerializedName

data class AddCameraFailureDetails(
    @SerializedName("code")
    val code : Int,
    @SerializedName("description")
    val description : String)
