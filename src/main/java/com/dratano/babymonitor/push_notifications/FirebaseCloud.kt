/*
 * Receives Firebase push messages and token refreshes. Incoming data is dropped unless a user
 * email and password are stored. A message entry is shown as a notification, while a type entry is
 * offered to each handler in turn until one claims it. New tokens are stored and sent along with
 * the previous token through TokenUseCase. Handlers receive the same CompositeDisposable that
 * holds the token request, and onDestroy disposes it.
 */
package com.dratano.babymonitor.push_notifications

import android.util.Log
import app.push.firebase.FirebaseTokenErrorConsumer
import app.push.firebase.FirebaseTokenSentConsumer
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.dratano.babymonitor.R
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.TokenUseCase
import com.dratano.babymonitor.ext.isMessageContainsMotionEvent
import com.dratano.babymonitor.ext.isMessageContainsNoiseEvent
import com.dratano.babymonitor.ext.typeValueToJson
import com.dratano.babymonitor.model.TypeValue
import com.dratano.babymonitor.push_notifications.handlers.ApuNotificationsHandler
import com.dratano.babymonitor.push_notifications.handlers.BaseNotificationsHandler
import com.dratano.babymonitor.push_notifications.handlers.CameraNotificationsHandler
import com.dratano.babymonitor.push_notifications.handlers.EventsNotificationsHandler
import com.dratano.babymonitor.push_notifications.handlers.FirmwareUpdateNotificationHandler
import com.dratano.babymonitor.push_notifications.handlers.MemberNotificationsHandler
import com.dratano.babymonitor.push_notifications.handlers.UserNotificationsHandler
import com.dratano.babymonitor.utils.getBaseFirebaseTokenParam
import com.dratano.babymonitor.utils.notification.showNotification
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject

class FirebaseCloud : FirebaseMessagingService() {
    companion object {
        internal val TAG = FirebaseCloud::class.java.canonicalName

        const val NOTIFICATION_DELAY_TIME = 3000L
    }

    private val preferenceManager by inject<SharedPreferenceManager>()
    private val tokenUseCase by inject<TokenUseCase>()

    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Built at construction, which also creates the lazy CompositeDisposable. List order is the
     * order handlers are tried, so an earlier handler that claims a type hides later ones.
     */
    private val notificationHandlers: List<BaseNotificationsHandler> =
        listOf(
            UserNotificationsHandler(this, compositeDisposable),
            CameraNotificationsHandler(this, compositeDisposable),
            MemberNotificationsHandler(this, compositeDisposable),
            EventsNotificationsHandler(this, compositeDisposable),
            ApuNotificationsHandler(this, compositeDisposable),
            FirmwareUpdateNotificationHandler(this, compositeDisposable)
        )

    /**
     * Map.getValue throws when TYPE or TYPE_VALUE is missing, and onMessageReceived catches that.
     * If no handler returns true, the type value is converted to JSON, parsed into an EventValue
     * and only logged, with no notification shown.
     */
    private fun handlePayload(notificationData: Map<String, String>) {
        Log.d(TAG, "Handle payload: ${notificationData.getValue(TYPE)} - ${notificationData.getValue(TYPE_VALUE)}")

        var isHandled = false
        for (handler in notificationHandlers) {
            isHandled = handler.parseNotificationData(
                notificationData,
                notificationData.getValue(TYPE),
                notificationData.getValue(TYPE_VALUE)
            )

            if (isHandled) {
                break
            }
        }

        if (!isHandled) {
            val typeValue = notificationData.getValue(TYPE_VALUE)
            val jsonTypeValue = typeValue.typeValueToJson()
            val typeValueObj = Gson().fromJson(jsonTypeValue, TypeValue.EventValue::class.java)
            Log.d(TAG, "Default PN handler: ${typeValueObj.type} - $typeValue")
        }
    }

    /**
     * Shows the MESSAGE text as a notification titled with the app name.
     */
    private fun handleMessage(notificationMessage: Map<String, String>) {
        Log.d(TAG, "Handle message: ${notificationMessage.getValue(MESSAGE)}")
        showNotification(this, getString(R.string.app_name), notificationMessage.getValue(MESSAGE))
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages are ignored unless both stored credentials are non-empty.
        if (preferenceManager.userPassword.isNotEmpty() && preferenceManager.userEmail.isNotEmpty()) {

            val notificationData = remoteMessage.data

            if (notificationData.isNotEmpty()) {
                Log.d(TAG, "==============RAW NOTIFICATION==============")
                Log.d(TAG, notificationData.toString())

                try {
                    // A MESSAGE entry wins over TYPE: a data map with both goes only to
                    // handleMessage, and motion or noise messages are dropped.
                    if (notificationData.containsKey(MESSAGE)) {
                        val message = notificationData[MESSAGE] ?: ""
                        // ignore motion and noise events
                        if (!message.isMessageContainsMotionEvent() && !message.isMessageContainsNoiseEvent())
                            handleMessage(notificationData)
                    } else if (notificationData.containsKey(TYPE)) {
                        handlePayload(notificationData)
                    }
                } catch (e: Exception) {
                    Log.d(TAG, "Exception during PN parsing: $e")
                }
            }
        }
    }

    override fun onNewToken(newFirebaseToken: String) {
        super.onNewToken(newFirebaseToken)
        Log.d(TAG, newFirebaseToken)

        // The old token must be read before it is overwritten, since both go into the request
        // parameters.
        val currentFirebaseToken = preferenceManager.deviceToken
        preferenceManager.deviceToken = newFirebaseToken

        val baseAuthParams = getBaseFirebaseTokenParam(
            currentFirebaseToken,
            newFirebaseToken,
            getString(R.string.device_type),
            getString(R.string.language)
        )

        // Added to the shared CompositeDisposable, so the request is disposed if the service is
        // destroyed first.
        compositeDisposable.add(
            tokenUseCase.sendFirebaseToken().execute(baseAuthParams)
                .subscribe(
                    FirebaseTokenSentConsumer.instance,
                    FirebaseTokenErrorConsumer.instance
                ))
    }
}
