package com.dratano.babymonitor.logger.model.details.member_management

import com.google.gson.annotations.SerializedName

/**
 * Model of accepted invite info event
 *
 * @param isAccepted accepted invite or rejected invite
 */
data class AcceptedInviteInfo(
    @SerializedName("Is invite accepted")
    val isAccepted: Boolean
)
