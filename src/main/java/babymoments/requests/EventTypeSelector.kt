/*
 * Key selector that returns an event's type, the secondary key when events are sorted.
 */
package babymoments.requests

import com.dratano.babymonitor.domain.model.DomainEntity

object EventTypeSelector : (DomainEntity.Event) -> Comparable<*>?{
    override fun invoke(event: DomainEntity.Event): Comparable<*>? = event.type
}
