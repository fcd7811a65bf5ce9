/*
 * Helpers that read device identity and Bluetooth details and create random salts.
 */
package com.dratano.babymonitor.utils

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.provider.Settings
import android.util.Base64
import com.dratano.babymonitor.logger.Logger
import java.security.SecureRandom

object AndroidUtils {
    fun getDeviceUuid(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun getDeviceUuidForBackend(context: Context, logger: Logger): String {
        val id = getDeviceUuid(context)

        // An empty id is only logged and is still returned to the caller.
        if (id.isEmpty()) {
            logger.i("dev-events", "Failed to generate ANDROID_ID")
        }

        return id
    }

    fun getLocalBluetoothName(): String {
        try {
            val myDevice: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            var deviceName = myDevice.name
            // If the adapter has no name, its hardware address is used instead.
            if (deviceName == null) {
                deviceName = myDevice.address
            }
            return deviceName
        } catch (ex: Exception) {
            return "Unknown"
        }

    }

    fun getSaltKey(): String {
        val rand = SecureRandom()
        val salt = ByteArray(32)
        rand.nextBytes(salt)
        // 32 random bytes encode to 44 Base64 characters, with no line breaks.
        return Base64.encodeToString(salt, Base64.NO_WRAP)
    }
}
