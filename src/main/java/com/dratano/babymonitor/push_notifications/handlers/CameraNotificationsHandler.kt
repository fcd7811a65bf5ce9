/*
 * Routes camera-related push messages by their type string to local work: it reloads cameras and
 * members, deletes a camera, updates Wi-Fi or display name through CameraSettingsUseCase, or
 * broadcasts online status. Payloads arrive as a typeValue string, which typeValueToJson converts
 * before Gson maps it onto a TypeValue model. Each Rx subscription started here is added to the
 * CompositeDisposable given to the base class.
 */
package com.dratano.babymonitor.push_notifications.handlers

import android.content.Context
import app.push.handlers.CameraErrorLogger
import app.push.handlers.CameraReloadLambda
import app.push.handlers.EventErrorLogger
import app.push.handlers.SilentAction
import app.push.handlers.SilentRunAction
import com.google.gson.Gson
import com.dratano.babymonitor.domain.usecase.CameraSettingsUseCase
import com.dratano.babymonitor.ext.typeValueToJson
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.model.details.SerialNumber
import com.dratano.babymonitor.model.TypeValue
import com.dratano.babymonitor.push_notifications.broadcasts.CameraUpdatesBroadcast
import com.dratano.babymonitor.utils.single_listener.SingleAction
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.inject

class CameraNotificationsHandler(
    context: Context,
    disposable: CompositeDisposable
) : BaseNotificationsHandler(context, disposable) {

    companion object {
        /**
         * Window in milliseconds handed to the SingleAction that wraps reloads after a settings
         * change.
         */
        private const val RELOAD_DELAY_MS = 3_000L
    }

    private val logger: Logger by inject()
    private val reloadThrottle = SingleAction(RELOAD_DELAY_MS)
    private val cameraSettingsUseCase: CameraSettingsUseCase by inject()

    override fun parseNotificationData(
        data: Map<String, String>,
        type: String,
        typeValue: String
    ): Boolean {

        // Returns true once any listed branch runs and false for any other type, so an unknown
        // type causes no side effects in this handler.
        when (type) {
            "Add Camera"                -> {
                getLocalUser(CameraReloadLambda(this))
                reloadMembers()
            }

            "Remove Camera"             -> {
                // The camera key is read from the raw data map under "typevalue", not from the
                // typeValue argument, and getValue throws NoSuchElementException if that key is
                // missing.
                deleteCameraLocally(data.getValue("typevalue"))
            }

            "Camera Settings changed"   -> reloadThrottle.doAction {
                reloadCameras()
            }

            "online"              -> {
                val value: TypeValue.EventValue =
                    Gson().fromJson(typeValue.typeValueToJson(), TypeValue.EventValue::class.java)

                logger.i("push-notifications", "Monitor became online", SerialNumber(value.cameraId))
                // The online and offline branches differ only in their log text; the status sent
                // out is taken from the data map inside sendOnlineStatus.
                sendOnlineStatus(data, value)
            }

            "offline"              -> {
                val value: TypeValue.EventValue =
                    Gson().fromJson(typeValue.typeValueToJson(), TypeValue.EventValue::class.java)

                logger.i("push-notifications", "Monitor went offline", SerialNumber(value.cameraId))
                sendOnlineStatus(data, value)
            }

            "Wifi changed"              -> {
                val value = Gson().fromJson(typeValue.typeValueToJson(), TypeValue.WifiValue::class.java)

                // The subscription stays in the shared disposable, so clearing that container also
                // ends this pending Wi-Fi update.
                disposable.add(
                    cameraSettingsUseCase.updateLocalCameraWifi(value.pairedProductId, value.wifiName).execute(Unit)
                        .subscribe(
                            SilentRunAction.instance,
                            EventErrorLogger.instance
                        )
                )
            }

            "User Camera Name changed"              -> {
                val value = Gson().fromJson(typeValue.typeValueToJson(), TypeValue.CameraValue::class.java)

                val cameraSerialNum = value.productSerialNo
                val cameraDisplayName = value.displayName
                // The serial number selects the camera when the use case is built, and the new
                // display name is the argument to execute.
                disposable.add(
                    cameraSettingsUseCase.updateCameraNameLocal(cameraSerialNum).execute(cameraDisplayName)
                        .subscribe(
                            SilentAction.instance,
                            CameraErrorLogger.instance
                        )
                )
            }

            else -> return false
        }

        return true
    }

    private fun reloadCameras() {
        getLocalUser(CameraReloadLambda(this))
    }

    /**
     * Broadcasts the camera id together with the raw "type" entry of data, so receivers get the
     * status text as it arrived in the push; getValue throws if that entry is absent.
     */
    fun sendOnlineStatus(data: Map<String, String>, eventValue: TypeValue.EventValue) {
        CameraUpdatesBroadcast.sendCameraOnlineStatusBroadcast(
            context,
            eventValue.cameraId,
            data.getValue("type")
        )
    }
}
