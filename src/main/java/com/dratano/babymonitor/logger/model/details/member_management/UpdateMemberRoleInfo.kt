package com.dratano.babymonitor.logger.model.details.member_management

import com.google.gson.annotations.SerializedName

/**
 * Model of update member role info event
 *
 * @param memberEmail member email
 * @param cameraSerialNo camera serial number
 * @param role member's role
 */
data class UpdateMemberRoleInfo(
    @SerializedName("memberEmail")
    val memberEmail: String,
    @SerializedName("serialNumber")
    val cameraSerialNo: String,
    @SerializedName("memberRole")
    val role: String
)
