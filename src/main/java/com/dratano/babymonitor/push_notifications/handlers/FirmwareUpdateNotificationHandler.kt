/*
 * Handles firmware-update pushes: a started update shows a plain notification carrying the server
 * message, and a completed update passes serial number, new version and message to
 * FirmwareUpdateLambda through getLocalUser. Any other type returns false.
 */
package com.dratano.babymonitor.push_notifications.handlers

import android.content.Context
import app.push.handlers.FirmwareUpdateLambda
import com.google.gson.Gson
import com.dratano.babymonitor.R
import com.dratano.babymonitor.domain.usecase.CameraFirmwareUseCase
import com.dratano.babymonitor.ext.typeValueToJson
import com.dratano.babymonitor.model.TypeValue
import com.dratano.babymonitor.utils.notification.showNotification
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.inject

class FirmwareUpdateNotificationHandler(
    context: Context,
    disposable: CompositeDisposable
) : BaseNotificationsHandler(context, disposable) {

    companion object

    private val firmwareUseCase: CameraFirmwareUseCase by inject()

    override fun parseNotificationData(
        data: Map<String, String>,
        type: String,
        typeValue: String
    ): Boolean {
        // The payload is decoded as FirmwareUpdateValue before the type is checked, so it is
        // parsed even for types that end up returning false.
        val firmwareUpdateValue =
            Gson().fromJson(typeValue.typeValueToJson(), TypeValue.FirmwareUpdateValue::class.java)

        when (type) {

            "UpdateFWInitiated" -> {
                // The notification title is the app name and its body is the message from the
                // payload.
                showNotification(context, context.getString(R.string.app_name), firmwareUpdateValue.message)
            }

            "UpdateFWCompleted" -> {
                getLocalUser(
                    FirmwareUpdateLambda(this, firmwareUpdateValue.serialNo, firmwareUpdateValue.newFwVersion,
                        firmwareUpdateValue.message)
                )
            }

            else -> {
                return false
            }
        }

        return true
    }
}
