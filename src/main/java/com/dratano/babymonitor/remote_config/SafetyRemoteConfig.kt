/*
 * Wraps Firebase Remote Config with a twelve-hour minimum fetch interval and defaults from an XML
 * resource. It resets the config whenever the device language differs from the language last
 * stored in shared preferences. Completion of the reset chain is passed to
 * RemoteConfigFetchListener along with this instance, and onFetchResult either notifies the
 * listener or logs a failure.
 */
package com.dratano.babymonitor.remote_config

import android.content.Context
import app.remoteconfig.RemoteConfigFetchListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.dratano.babymonitor.R
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.ext.getCurrentLocale
import com.dratano.babymonitor.logger.Logger
import java.util.Locale

class SafetyRemoteConfig(val context: Context, val sharedPreferences: SharedPreferenceManager, private val logger: Logger) {

    internal val remoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * This is null until a caller assigns it, so a refresh that completes before then notifies no
     * one.
     */
    var listener: Listener? = null

    private val configSettings = FirebaseRemoteConfigSettings.Builder()
            // 12 hours
            .setMinimumFetchIntervalInSeconds(43200L)
            .build()

    init {
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_default)

        refreshIfNeeded(context.getCurrentLocale())
    }

    fun getLong(key: String): Long {
        return remoteConfig.getLong(key)
    }

    fun getString(key: String): String {
        return remoteConfig.getString(key)
    }

    fun refreshIfNeeded(locale: Locale) {
        // The language is stored before the chain runs, so a later call with the same language
        // does nothing even if this chain fails.
        if (sharedPreferences.previousRemoteConfigLocale != locale.language) {
            sharedPreferences.previousRemoteConfigLocale = locale.language
            // reset() also clears the settings and defaults, so both are applied again in order
            // before completion is reported.
            remoteConfig.reset()
                    .continueWithTask { remoteConfig.setConfigSettingsAsync(configSettings) }
                    .continueWithTask { remoteConfig.setDefaultsAsync(R.xml.remote_config_default) }
                    .addOnCompleteListener(RemoteConfigFetchListener(this))
        }
    }

    // Notifies the listener on success, logs the failure otherwise
    internal fun onFetchResult(task: Task<*>) {
        if (task.isSuccessful) {
            listener?.onRefreshed()
        } else {
            logger.e("dev-events", "Remote config fetch failed")
        }
    }

    interface Listener {
        fun onRefreshed()
    }
}
