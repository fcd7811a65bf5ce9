/*
 * Deletes a range of stored events from local storage for a user, using the serial number and time
 * bounds from an event-delete notification. It gets the context, preferences and use case through
 * the handler, and sends completion and errors to shared log handlers.
 */
package app.push.handlers

import com.dratano.babymonitor.R
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.model.TypeValue
import com.dratano.babymonitor.push_notifications.handlers.EventsNotificationsHandler
import com.dratano.babymonitor.utils.getDeleteEventsParam

/**
 * As a Function1, it can be passed wherever a (DomainEntity.User) -> Unit lambda is expected.
 */
class DeleteEventsLambda(val handler: EventsNotificationsHandler, val deleteEvent: TypeValue.EventDelete) : Function1<DomainEntity.User, Unit> {
    override fun invoke(user: DomainEntity.User) {
        // This deletes locally only. endUtcSec + 1 widens the range by one second, so start 100
        // and end 200 pass an end of 201.
        handler.babyMomentsUseCase.deleteBabyMomentLocally().execute(
            getDeleteEventsParam(
                user.djdUserId, deleteEvent.serialNo, handler.context.getString(R.string.language),
                handler.sharedPreferenceManager.deviceToken, deleteEvent.startUtcSec, deleteEvent.endUtcSec + 1
            )
        ).subscribe(
            EventDeletedLogAction.instance,
            EventDeleteErrorConsumer.instance
        )
    }
}
