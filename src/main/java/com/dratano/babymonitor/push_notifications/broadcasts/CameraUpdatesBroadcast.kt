/*
 * Carries camera online-status and camera-removal events as broadcasts keyed by serial number. The
 * companion senders put the serial number, and for status also the status text, into intents sent
 * through the Context. An instance registered through one or both register methods routes each
 * received intent by action to the matching stored callback. Each register method stores its
 * callback before registering, and unregisterReceiver ends delivery for this instance.
 */
package com.dratano.babymonitor.push_notifications.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.dratano.babymonitor.domain.usecase.CameraSettingsUseCase
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.KoinComponent
import org.koin.core.inject

class CameraUpdatesBroadcast : BroadcastReceiver(), KoinComponent {

    companion object {

        fun sendCameraOnlineStatusBroadcast(context: Context, cameraSerialNo: String, status: String) {
            Intent("com.dratano.babymonitor.camera").apply {
                putExtra("ARG_CAMERA_SERIAL_NO", cameraSerialNo)
                putExtra("ARG_CAMERA_STATUS", status)
                context.sendBroadcast(this)
            }
        }

        fun sendRemoveCameraBroadcast(context: Context, cameraSerialNo: String) {
            Intent("com.dratano.babymonitor.camera.remove").apply {
                putExtra("ARG_CAMERA_SERIAL_NO", cameraSerialNo)
                context.sendBroadcast(this)
            }
        }
    }

    private val cameraSettingsUseCase by inject<CameraSettingsUseCase>()
    private val disposable = CompositeDisposable()

    private var onCameraStatusChangedCallback: ((String, String) -> Unit)? = null
    private var onCameraRemovedCallback: ((String) -> Unit)? = null

    override fun onReceive(context: Context, intent: Intent) {
        // A missing serial becomes an empty string, which both branches treat as no event, so
        // callbacks only ever see a non-empty serial.
        val cameraSerialNo = intent.getStringExtra("ARG_CAMERA_SERIAL_NO") ?: ""

        when (intent.action) {
            "com.dratano.babymonitor.camera" -> {
                // The status extra must be present; if it is present but null, an empty status is
                // passed instead.
                if (cameraSerialNo.isNotEmpty() && intent.hasExtra("ARG_CAMERA_STATUS")) {
                    // If no status callback has been registered, the event is dropped without
                    // error.
                    onCameraStatusChangedCallback?.invoke(
                        cameraSerialNo,
                        intent.getStringExtra("ARG_CAMERA_STATUS") ?: ""
                    )
                }
            }
            "com.dratano.babymonitor.camera.remove" -> {
                // Removal needs only the serial number; with no removal callback set, nothing
                // happens.
                if (cameraSerialNo.isNotEmpty()) {
                    onCameraRemovedCallback?.invoke(cameraSerialNo)
                }
            }
        }
    }

    fun registerCameraOnlineStatus(context: Context, onStatusChange: (serialNo: String, status: String) -> Unit) {
        // The callback is set before registering, so it is in place by the time any matching
        // broadcast reaches onReceive.
        onCameraStatusChangedCallback = onStatusChange
        IntentFilter("com.dratano.babymonitor.camera").also {
            context.registerReceiver(this, it)
        }
    }

    fun registerRemoveCamera(context: Context, onRemoveCamera: (cameraSerialNo: String) -> Unit) {
        onCameraRemovedCallback = onRemoveCamera
        IntentFilter("com.dratano.babymonitor.camera.remove").also {
            context.registerReceiver(this, it)
        }
    }

    /**
     * Unregistering removes every filter registered for this instance, covering status and removal
     * alike.
     */
    fun unregisterReceiver(context: Context) {
        context.unregisterReceiver(this)
    }
}
