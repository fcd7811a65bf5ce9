/*
 * Shows a device status notification for pushes of type "Event State". The type value is parsed
 * into an event, and a notification titled with the app name appears only when that event comes
 * from an APU going online or offline. The method returns true only when it shows the
 * notification; every other push returns false.
 */
package com.dratano.babymonitor.push_notifications.handlers

import android.content.Context
import com.google.gson.Gson
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ext.typeValueToJson
import com.dratano.babymonitor.model.TypeValue
import com.dratano.babymonitor.utils.notification.showNotification
import io.reactivex.disposables.CompositeDisposable

class ApuNotificationsHandler(context: Context, disposable: CompositeDisposable) :
    BaseNotificationsHandler(context, disposable) {

    companion object {}

    override fun parseNotificationData(
        data: Map<String, String>,
        type: String,
        typeValue: String
    ): Boolean {
        // Any type other than "Event State" returns false without parsing typeValue.
        return when (type) {
            "Event State" -> {
                // The raw typeValue goes through typeValueToJson before Gson reads it; if the
                // result is not valid JSON, Gson throws and the exception leaves this method.
                val valueData = Gson().fromJson(typeValue.typeValueToJson(), TypeValue.EventValue::class.java)
                // For example, deviceType "APU" with subType "offline" shows the notification,
                // while subType "motion" or any other device type falls through to false.
                if (valueData.deviceType == "APU" && (valueData.subType == "online" || valueData.subType == "offline")) {
                    val title = context.getString(R.string.app_name)
                    showNotification(context, title, valueData.message)
                    return true
                }
                return false
            }
            else -> false
        }
    }
}
