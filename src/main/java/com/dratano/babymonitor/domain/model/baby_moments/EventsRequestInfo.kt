/*
 * Carries the camera, user, dorelToken and start time that go into a request for events.
 */
package com.dratano.babymonitor.domain.model.baby_moments

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity

/**
 * startTimeSec is a plain Long that nothing here checks, so zero or negative values are kept as
 * given.
 */
data class EventsRequestInfo(
    val camera: DeviceEntity.DeviceCamera,
    val user: DomainEntity.User,
    val dorelToken: DomainEntity.Token,
    val startTimeSec: Long,
) {
    /**
     * Follows the data class format, so each field appears in declaration order.
     */
    override fun toString() = buildString {
        append("EventsRequestInfo(camera=").append(camera)
            .append(", user=").append(user).append(", dorelToken=").append(dorelToken)
            .append(", startTimeSec=").append(startTimeSec)
            .append(")")
    }
}
