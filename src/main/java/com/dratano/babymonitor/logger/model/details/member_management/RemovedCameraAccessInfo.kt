package com.dratano.babymonitor.logger.model.details.member_management

import com.google.gson.annotations.SerializedName

/**
 * Model of removed camera access info event
 *
 * @param memberEmail member email
 * @param cameraSerialNo camera serial number
 */
class RemovedCameraAccessInfo(
    @SerializedName("memberEmail")
    val memberEmail: String,
    @SerializedName("cameraSerialNumber")
    val cameraSerialNo: String
)
