/*
 * Bundles base info for baby moments with their event previews, so both lists travel together as
 * one value.
 */
package com.dratano.babymonitor.domain.model.baby_moments

import com.dratano.babymonitor.domain.model.DomainEntity

data class BabyMomentBuildingInfo (
    val baseInfo: List<DomainEntity.BabyMomentBaseInfo>,
    val previews: List<DomainEntity.EventPreview>,
) {
    /**
     * Gives the same text a generated data class toString would give, with each list shown through
     * its own toString.
     */
    override fun toString() = buildString {
        append("BabyMomentBuildingInfo(baseInfo=").append(baseInfo)
            .append(", previews=").append(previews).append(")")
    }
}
