/*
 * Key selector that returns an event's UTC time, the primary key when events are sorted.
 */
package babymoments.requests

import com.dratano.babymonitor.domain.model.DomainEntity

object EventUtcTimeSelector : (DomainEntity.Event) -> Comparable<*>?{
    override fun invoke(event: DomainEntity.Event): Comparable<*>? = event.utcTime
}
