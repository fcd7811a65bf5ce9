/*
 * Turns event pushes into app work: a finished event queues BabyMomentBuildingService for its
 * camera, a deletion is handed to DeleteEventsLambda through getLocalUser, and a trigger looks up
 * the camera and shows a local notification. Each payload is decoded from typeValue with
 * typeValueToJson and Gson before use. The trigger's lookup subscription is kept in the shared
 * CompositeDisposable.
 */
package com.dratano.babymonitor.push_notifications.handlers

import android.content.Context
import app.push.handlers.DeleteEventsLambda
import com.google.gson.Gson
import com.dratano.babymonitor.R
import com.dratano.babymonitor.domain.usecase.BabyMomentsUseCase
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.ext.devices.toCameraInfo
import com.dratano.babymonitor.ext.isMotionSubType
import com.dratano.babymonitor.ext.typeValueToJson
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.model.TypeValue
import com.dratano.babymonitor.push_notifications.BabyMomentBuildingService
import com.dratano.babymonitor.utils.notification.showMonitorEventNotification
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import org.koin.core.inject

class EventsNotificationsHandler(
    context: Context,
    disposable: CompositeDisposable
) : BaseNotificationsHandler(context, disposable) {

    companion object {
        internal val TAG: String = EventsNotificationsHandler::class.java.name
    }

    private val logger: Logger by inject()
    internal val babyMomentsUseCase: BabyMomentsUseCase by inject()
    private val listDeviceUseCase: ListDeviceUseCase by inject()

    override fun parseNotificationData(
        data: Map<String, String>,
        type: String,
        typeValue: String
    ): Boolean {

        when (type) {

            "Event Complete"             -> {
                val eventValue = Gson().fromJson(typeValue.typeValueToJson(), TypeValue.EventValue::class.java)
                // Only the camera id from the decoded event is passed on; no other field is used
                // in this branch.
                BabyMomentBuildingService.enqueue(context, eventValue.cameraId)
            }

            "DeleteEvent"      -> {
                val eventValue: TypeValue.EventDelete =
                    Gson().fromJson(typeValue.typeValueToJson(), TypeValue.EventDelete::class.java)

                getLocalUser(DeleteEventsLambda(this, eventValue))
            }

            "Event Trigger" -> {
                val eventValue = Gson().fromJson(typeValue.typeValueToJson(), TypeValue.EventValue::class.java)

                // The notification is built in the success callback because it needs the camera's
                // display name, which only the lookup by serial number provides.
                disposable.add(
                    listDeviceUseCase.getCameraBySerialNo().execute(eventValue.cameraId)
                        .subscribe(
                            { camera ->
                                val messageRes = if (eventValue.subType.isMotionSubType()) {
                                    R.string.monitor_motion_event_local_notification_message
                                } else {
                                    R.string.monitor_noise_event_local_notification_message
                                }

                                // The camera's display name fills the placeholder of whichever
                                // string resource was chosen.
                                val message = context.getString(messageRes, camera.displayName)
                                showMonitorEventNotification(context, message, camera.toCameraInfo())
                            },
                            ErrorLoggingConsumer()
                        )
                )
            }

            else -> {
                return false
            }
        }

        return true
    }

    /**
     * Error consumer for the camera lookup: it treats the value as a Throwable and prints its
     * stack trace, so a failed lookup produces no notification.
     */
    private class ErrorLoggingConsumer<T> : Consumer<T> {
        override fun accept(t: T) {
            (t as Throwable).printStackTrace()
        }
    }
}
