/*
 * Gson-mapped data class pairing an association type with a serial number; the type's JSON key is
 * capitalized "AssociationType".
 */
package com.dratano.babymonitor.logger.model.details.camera

import com.google.gson.annotations.SerializedName

data class CameraAssociationType(
    @SerializedName("AssociationType")
    val associationType : String,
    @SerializedName("serialNumber")
    val serialNumber : String
)
