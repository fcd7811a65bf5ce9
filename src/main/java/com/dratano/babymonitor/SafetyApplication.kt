/*
 * Boots the process: starts Koin first, then initialises VueSDK, schedules Glide cache and old
 * baby moment cleanup, requests a Firebase instance id when no device token is stored, creates the
 * default notification channel, registers Apptentive and resets mute settings.
 */
package com.dratano.babymonitor

import android.app.Application
import app.setup.DeviceTokenUpdater
import app.setup.KoinConfigurator
import com.apptentive.android.sdk.Apptentive
import com.apptentive.android.sdk.ApptentiveConfiguration
import com.google.firebase.iid.FirebaseInstanceId
import com.dratano.babymonitor.utils.notification.NotificationChannelInstance
import com.dratano.babymonitor.utils.notification.createNotificationChannel
import com.dratano.babymonitor.workers.ClearGlideCacheWorker
import com.dratano.babymonitor.workers.ClearOldBabyMomentsService
import com.cydenia.vuesdk.VueSDK
import org.koin.android.ext.android.inject
import org.koin.core.context.startKoin

class SafetyApplication : Application() {

    companion object {
        internal val TAG = SafetyApplication::class.java.name
    }

    /**
     * Koin resolves this lazily on first access, so it must not be read before startKoin runs.
     */
    internal val preferenceManager: SharedPreferenceManager by inject()

    override fun onCreate() {
        super.onCreate()

        startKoin(KoinConfigurator(this))
        VueSDK.initialize(this)
        ClearGlideCacheWorker.schedule(this)
        ClearOldBabyMomentsService.enqueue(this)

        // A token is fetched only when none is stored; DeviceTokenUpdater receives the
        // asynchronous completion result.
        if (preferenceManager.deviceToken.isEmpty()) {
            FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(
                DeviceTokenUpdater(
                    this
                )
            )
        }
        createNotificationChannel(
            this,
            NotificationChannelInstance.DEFAULT
        )

        val configuration = ApptentiveConfiguration(
            "YOUR_APPTENTIVE_KEY",
            "YOUR_APPTENTIVE_SIGNATURE"
        )
        // Asks Apptentive to encrypt its local storage before registration.
        configuration.setShouldEncryptStorage(true)
        Apptentive.register(this, configuration)

        preferenceManager.setUpMuteSettingsToDefaultState()
    }
}
