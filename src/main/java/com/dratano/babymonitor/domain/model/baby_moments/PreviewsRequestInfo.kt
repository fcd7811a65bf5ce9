/*
 * Pairs a tekToken with the base info list whose previews are being requested.
 */
package com.dratano.babymonitor.domain.model.baby_moments

import com.dratano.babymonitor.domain.model.DomainEntity

data class PreviewsRequestInfo(
    val tekToken: String,
    val baseInfo: List<DomainEntity.BabyMomentBaseInfo>,
) {
    /**
     * Renders like a generated data class toString, with the token text included.
     */
    override fun toString() = buildString {
        append("PreviewsRequestInfo(tekToken=").append(tekToken).append(", baseInfo=").append(baseInfo)
            .append(")")
    }
}
