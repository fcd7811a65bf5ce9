package com.dratano.babymonitor.logger.model.details.member_management

import com.google.gson.annotations.SerializedName

/**
 * Model of invite member info event
 *
 * @param memberEmail invited member email
 * @param accessType access type map
 */
data class InviteInfo(
    @SerializedName("memberEmail")
    val memberEmail: String,
    @SerializedName("accessType")
    val accessType: Map<String, String>
)
