/*
 * Groups a djgUserId and tekToken with the list of events that baby moments are built from.
 */
package com.dratano.babymonitor.domain.model.baby_moments

import com.dratano.babymonitor.domain.model.DomainEntity

data class BaseMomentBuildingInfo (
    val djgUserId: String,
    val tekToken: String,
    val events: List<DomainEntity.Event>,
) {
    /**
     * Matches the generated data class format, and the token text appears as given.
     */
    override fun toString() = buildString {
        append("BaseMomentBuildingInfo(djgUserId=").append(djgUserId)
            .append(", tekToken=").append(tekToken).append(", events=").append(events).append(")")
    }
}
