/*
 * Each test drives the app in Robolectric against the test backend, starting from the login
 * screen. logIn fills in the sign-in form and returns the dashboard built from the next started
 * intent. openCamera taps a camera tile and builds the monitoring activity. playing waits for the
 * P2P tunnel and the player, then hands the player a video surface. Pushes go through a freshly
 * built messaging service, followed by idling the main looper. Shared state is the static tunnel
 * map, the Koin-resolved preferences and the server. Accounts and cameras must exist before logIn,
 * and started-activity intents are consumed in the order they were queued.
 */
package com.dratano.babymonitor.jobs

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ContentUris
import android.content.Intent
import android.graphics.SurfaceTexture
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bumptech.glide.Glide
import com.cydenia.vuesdk.VueClient
import com.cydenia.vuesdk.internal.P2PClient
import com.dratano.babymonitor.JobTest
import com.dratano.babymonitor.R
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.StartTest
import com.dratano.babymonitor.server.BackendServer
import com.dratano.babymonitor.ui.advance_settings.statistics.StatisticsFragment
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringFragment
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainActivity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.usecase.BabyMomentsUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.BabyMomentsViewerFragment
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamFragment
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.page.LiveStreamPageFragment
import com.dratano.babymonitor.ui.baby_monitoring.view_pager.BabyMomentsViewPagerAdapter.Companion.BABY_MOMENTS_PAGE_NUMBER
import com.dratano.babymonitor.ui.camera_setup.permissions.MicrophonePermissionActivity
import com.dratano.babymonitor.ui.camera_setup.permissions.PhotoLibraryPermissionActivity
import com.dratano.babymonitor.ui.dashboard.DashboardActivity
import com.dratano.babymonitor.ui.login.MainLoginActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.push_notifications.FirebaseCloud
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.ByteArrayOutputStream
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Live stream (with its overlays) and push notifications, driven from the login screen against the BackendServer. */
@RunWith(StartTest.Host::class)
class StreamPushJobsTest : JobTest() {

    /**
     * Each test starts without the previous test's Glide state. Main-thread Rx work is queued on
     * the main Looper, so it runs only when the test idles the shadow looper.
     */
    @Before
    fun mainThread() {
        Glide.tearDown()
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
    }

    /**
     * Undoes the setup in reverse, and stops Koin so the next test's application can start it
     * again from scratch.
     */
    @After
    fun tearDown() {
        RxAndroidPlugins.reset()
        Glide.tearDown()
        stopKoin()
    }

    /** The dashboard tile opens the camera; the SDK connects to it, the player plays; leaving closes it. */
    @Test
    fun liveStreamOpensPlaysAndCloses() {
        // Accounts and cameras are created on the server before logging in, so the dashboard lists
        // the camera on its first load.
        val mum = account("live@example.com")
        addCamera(mum, "CAM-LIVE", "Nursery")
        val monitor = openCamera(logIn(mum.email), "Nursery")
        val live = playing(monitor.get())
        val camera = monitor.get().cameraInfo
        // The P2P client must carry the camera's token from its credentials. The next line makes
        // sure this is not a match between two empty tokens.
        assertEquals(camera.tekCredentials.tekToken, P2PClient.sharedInstance().mAccessToken)
        assertTrue(camera.tekCredentials.tekToken.isNotEmpty())
        assertEquals("P2PDirect", live.vlcPlayer.connectionType)
        assertTrue(str(R.string.livestream_did_connected_state_title) in texts(monitor.get()))
        assertTrue(monitor.get().findViewById<View>(R.id.talkButton)!!.isEnabled)

        // The exit tap only finishes the activity. Robolectric does not run the remaining
        // lifecycle by itself, so the controller steps through pause, stop and destroy.
        tap(monitor.get(), monitor.get().findViewById(R.id.exitText)!!)
        assertTrue(monitor.get().isFinishing)
        monitor.pause().stop().destroy()
        // Closing must both drop the camera's tunnel from the static map and de-initialise the
        // client.
        until("connection closed") { tunnel("CAM-LIVE") == null && !VueClient.sharedInstance().isInitialized }
        assertTrue(!live.vlcPlayer.isPlaying)
    }

    /** The phone is turned while the stream plays: the screen is made again and the old screen's player is let go. */
    @Test
    fun turningThePhoneReleasesTheOldPlayer() {
        val mum = account("turn@example.com")
        addCamera(mum, "CAM-TURN", "Nursery")
        val monitor = openCamera(logIn(mum.email), "Nursery")
        val old = playing(monitor.get())
        // The recreate builds a new activity and fragments, while old still points at the first
        // screen's fragment and player. Idling runs the teardown work that was posted to the
        // looper.
        monitor.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // Both values are checked in one assertion, so a failure shows whether the player is still
        // playing, still holds its media, or both.
        assertEquals(listOf(false, null), listOf(old.vlcPlayer.isPlaying, old.vlcPlayer.media))
    }

    /**
     * On a playing stream: mute, push-to-talk (audio sent over the connection to the camera), quick settings
     * saved on the server (front light, standby with its overlay and the wake-up tap) or on the phone (background
     * audio), a snapshot saved as a moment, and the camera going offline.
     */
    @Test
    fun muteTalkQuickSettingsSnapshotAndOffline() {
        val dad = account("talk@example.com")
        addCamera(dad, "CAM-TALK", "Landing")
        // Both permissions are granted up front, so talk and snapshot take their normal path. In
        // loggedOutPushesAndMissingPermissions the same taps open the permission screens instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val monitor = openCamera(logIn(dad.email), "Landing").get()
        val live = playing(monitor)
        // This tunnel object is kept for the talk check below. Later checks look the tunnel up
        // again, because standby closes it and waking up opens a new one.
        val tunnel = tunnel("CAM-TALK")!!

        // The mute state is stored per serial in the preferences and sets the player volume to 0.
        // A second tap sets the volume back to 100.
        val mute = live.binding.playerBarInclude.volumeMuteButton
        tap(monitor, mute)
        assertTrue(prefs.isLivestreamMuted("CAM-TALK"))
        assertEquals(0, live.vlcPlayer.mediaPlayer.volume)
        tap(monitor, mute)
        assertEquals(100, live.vlcPlayer.mediaPlayer.volume)

        // Pressing talk starts audio capture into the tunnel, and the player is silenced while
        // talking. Releasing stops capture and restores the volume to 100.
        val talk = (monitor.fragmentController.getCurrentFrag() as BabyMonitoringFragment).binding.talkButton
        touch(talk, MotionEvent.ACTION_DOWN)
        until("voice sent to the camera") { tunnel.audio.size() > 0 }
        // The player stays at volume 0 while talk is held, even though mute was turned off above.
        assertEquals(0, live.vlcPlayer.mediaPlayer.volume)
        touch(talk, MotionEvent.ACTION_UP)
        assertTrue(!monitor.viewModel.audioCapturer.isCapturing)
        assertEquals(100, live.vlcPlayer.mediaPlayer.volume)

        val quick = live.binding.quickSettingsView
        tap(monitor, quick.findViewById<View>(R.id.frontLightSwitch)!!)
        // The setting is read back from the server's camera list. The JSON object's string form is
        // compared exactly, so key order and spacing count.
        until("front light off on the server") { baseSettings(dad, "CAM-TALK")?.get("ledcontrol")?.toString() == "{\"enabled\":false}" }
        tap(monitor, quick.findViewById<View>(R.id.backgroundAudioSwitch)!!)
        assertFalse(prefs.isCameraBackgroundAudioEnabled("CAM-TALK"))
        // Standby is written to the server first. The app then shows its overlay and closes the
        // tunnel, so both conditions are awaited together.
        tap(monitor, quick.findViewById<View>(R.id.standbySwitch)!!)
        until("standby on the server") { baseSettings(dad, "CAM-TALK")?.get("sleepmodecontrol")?.toString() == "{\"enabled\":true}" }
        until("standby overlay shown, stream closed") {
            str(R.string.livestream_standby_state_title) in texts(monitor) && tunnel("CAM-TALK") == null
        }
        // Tapping the standby overlay sets sleep mode back to false on the server, and the stream
        // reconnects with a new tunnel.
        tap(monitor, live.binding.messageOverlay)
        until("woken up on the server") { baseSettings(dad, "CAM-TALK")?.get("sleepmodecontrol")?.toString() == "{\"enabled\":false}" }
        until("stream reopened") { tunnel("CAM-TALK") != null && live.vlcPlayer.isPlaying }

        // The phone's gallery takes the picture the app saves there.
        val picture = ByteArrayOutputStream()
        // Writes to image id 1 of the primary external images collection land in picture. This is
        // where the test expects the app's saved snapshot to go.
        val pictureUri = ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), 1)
        shadowOf(monitor.contentResolver).registerOutputStream(pictureUri, picture)
        // The page fragment sits inside nested child fragment managers, so all() flattens them.
        // single() fails if there is no page or more than one.
        val page = monitor.supportFragmentManager.fragments.flatMap { all(it) }.filterIsInstance<LiveStreamPageFragment>().single()
        tap(monitor, page.binding.snapshotButton)
        until("snapshot shown") { monitor.fragmentController.getCurrentFrag() is BabyMomentsViewerFragment }
        assertTrue(picture.size() > 0)
        val moment = localMoments("CAM-TALK").single()
        // The saved moment is a local one, and its image URL is exactly the gallery URI the
        // picture was written to.
        assertEquals(listOf("local", pictureUri.toString()), listOf(moment.baseInfo.type, moment.imageUrl))
        monitor.onBackPressed()
        until("back on the live stream") { monitor.fragmentController.getCurrentFrag() is BabyMonitoringFragment }

        // The camera drops off the cloud; the platform delivers the push.
        server.setOnline("CAM-TALK", false)
        // The push value is a comma-separated list of key:value pairs, with utctime in seconds;
        // for example, 1700000000123 ms becomes 1700000000.
        push("offline", "utctime:${System.currentTimeMillis() / 1000},cameraid:CAM-TALK,type:offline,subtype:offline," +
            "sensitivity:0,devicetype:camera,msg:offline")
        val offline = RuntimeEnvironment.getApplication().getString(R.string.alert_monitor_is_offline_message_format, "Landing")
        until("offline alert shown, stream closed") { tunnel("CAM-TALK") == null && offline in alert(monitor) }
    }

    /**
     * A motion push about a second camera, tapped while the first camera's live screen is open, opens
     * that camera's live stream on the SDK the first screen already set up.
     */
    @Test
    fun secondCameraOpenedFromPushWhileLive() {
        val mum = account("second@example.com")
        addCamera(mum, "CAM-ONE", "Nursery")
        addCamera(mum, "CAM-TWO", "Landing")
        val first = openCamera(logIn(mum.email), "Nursery")
        playing(first.get())
        push("Event Trigger", "utctime:${System.currentTimeMillis() / 1000},cameraid:CAM-TWO,type:motion,subtype:motion," +
            "sensitivity:1,devicetype:camera,msg:x")
        val motion = RuntimeEnvironment.getApplication().getString(R.string.monitor_motion_event_local_notification_message, "Landing")
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        var tapped: Notification? = null
        until("notification posted") {
            // until re-runs this block on each check. tapped therefore keeps the first
            // notification whose text equals the formatted motion message.
            tapped = notifications.allNotifications.firstOrNull { it.extras.getString(Notification.EXTRA_TEXT) == motion }
            tapped != null
        }
        // The notification's PendingIntent carries the intent it would start. Building the
        // activity from its last saved intent stands in for tapping the notification.
        val second = Robolectric.buildActivity(BabyMonitoringMainActivity::class.java,
            shadowOf(tapped!!.contentIntent).savedIntents.last())
        // The first screen is only paused and stopped, not destroyed, so whatever it set up stays
        // alive for the second screen.
        first.pause().stop()
        second.setup()
        playing(second.get())
        // Opening the second camera leaves the first camera's tunnel in place.
        assertTrue(tunnel("CAM-ONE") != null)
    }

    /**
     * The camera is reported offline twice while its live screen is open, then back online; no offline alert
     * stays on the screen.
     */
    @Test
    fun offlineTwiceThenOnline() {
        val dad = account("flaky@example.com")
        addCamera(dad, "CAM-FLAKY", "Attic")
        val monitor = openCamera(logIn(dad.email), "Attic").get()
        playing(monitor)
        val status = "cameraid:CAM-FLAKY,sensitivity:0,devicetype:camera"
        server.setOnline("CAM-FLAKY", false)
        // The same offline push arrives twice in a row, which is the case where an alert could be
        // shown twice.
        push("offline", "utctime:${System.currentTimeMillis() / 1000},$status,type:offline,subtype:offline,msg:offline")
        push("offline", "utctime:${System.currentTimeMillis() / 1000},$status,type:offline,subtype:offline,msg:offline")
        val offline = RuntimeEnvironment.getApplication().getString(R.string.alert_monitor_is_offline_message_format, "Attic")
        until("offline alert shown") { offline in alert(monitor) }
        server.setOnline("CAM-FLAKY", true)
        push("online", "utctime:${System.currentTimeMillis() / 1000},$status,type:online,subtype:online,msg:online")
        // Passes only when no DialogFragment in the activity still has a showing dialog, so a
        // second offline alert left behind would fail it.
        until("no offline alert left") { monitor.supportFragmentManager.fragments.none { it is DialogFragment && it.dialog?.isShowing == true } }
    }

    /**
     * A new push token reaches the server; user, camera, member, APU and firmware pushes are handled as
     * their handlers say (local data changed or reloaded from the server, notifications posted, the firmware
     * update recorded on the server), a feedback request's "Now" opens the feedback page, and a forced logout closes
     * the session on the server and opens the login.
     */
    @Test
    fun pushTokenAndMessages() {
        val mum = account("push@example.com")
        // A second account is created for the invite below.
        account("nan@example.com")
        addCamera(mum, "CAM-PUSH", "Nursery")
        val dashboard = logIn(mum.email)
        until("camera listed") { "Nursery" in texts(dashboard) }
        // The messaging service is built and created directly, so its callbacks can be called
        // without the platform.
        val fcm = Robolectric.buildService(FirebaseCloud::class.java).create().get()

        fcm.onNewToken("fcm-2")
        assertEquals("fcm-2", prefs.deviceToken)

        // For each of the pushes below, the server is changed first. The push then makes the phone
        // update its local data or reload from the server, so the server must already hold the new
        // state.
        push("User Display Name changed", "Mum Smith,name")
        until("name changed on the phone") { localUser().fullName == "Mum Smith" }

        // The camera is added on the server before the push that tells the phone about it.
        addCamera(mum, "CAM-PUSH2", "Landing")
        push("Add Camera", "CAM-PUSH2")
        until("new camera listed") { "Landing" in texts(dashboard) }
        call("POST", "api/user/updatecamera", mum.auth, mapOf("productserialno" to "CAM-PUSH2", "displayName" to "Garden",
            "displayimage" to ""))
        push("User Camera Name changed", "displayname:Garden,productserialno:CAM-PUSH2")
        until("camera renamed") { "Garden" in texts(dashboard) }
        call("DELETE", "api/user/removecamera", mum.auth, mapOf("productserialno" to "CAM-PUSH2"))
        push("Remove Camera", "CAM-PUSH2")
        until("camera removed") { "Garden" !in texts(dashboard) && "Nursery" in texts(dashboard) }

        // The invite gives the second account the Family role on CAM-PUSH. Its email then shows up
        // on the dashboard after the push.
        call("POST", "api/user/invite", mum.auth, mapOf("djguserid" to mum.id, "email" to "nan@example.com", "language" to "en",
            "productlist" to listOf(mapOf("productserialno" to "CAM-PUSH", "djgrolecode" to "Family"))))
        push("INVITEMEMBER", "nan@example.com")
        until("member listed") { "nan@example.com" in texts(dashboard) }

        val now = System.currentTimeMillis() / 1000
        // Each notification's text is the msg field of its push: the APU state push and both
        // firmware pushes give "Audio unit offline", "Update started" and "Update done".
        push("Event State", "utctime:$now,cameraid:CAM-PUSH,type:state,subtype:offline,sensitivity:0,devicetype:APU,msg:Audio unit offline")
        push("UpdateFWInitiated", "Productserialno:CAM-PUSH,type:fw,subtype:initiated,msg:Update started,newversion:2.0.1")
        push("UpdateFWCompleted", "Productserialno:CAM-PUSH,type:fw,subtype:completed,msg:Update done,newversion:2.0.1")
        // The completed firmware push leads to the new version being stored on the server for that
        // camera.
        until("firmware recorded on the server") { camera(mum, "CAM-PUSH").get("Productfirmwareversion").asString == "2.0.1" }
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        until("notifications posted") {
            notifications.allNotifications.map { it.extras.getString(Notification.EXTRA_TEXT) }
                .containsAll(listOf("Audio unit offline", "Update started", "Update done"))
        }

        // A feedback request: "Now" opens the feedback page.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        push("FEEDBACK", "")
        tap(dashboard, dialog(dashboard, BaseDialog.TAG)!!.findViewById<View>(R.id.positiveButton)!!)
        assertEquals(str(R.string.url_feedback), shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.dataString)

        // The token sent at the start is filed under the phone's id (the server would give an unknown token a new id).
        assertEquals(localUser().deviceTokenId, call("POST", "api/refreshtoken", mum.auth,
            mapOf("olddevicetoken" to "fcm-2", "devicetoken" to "fcm-2")).get("devicetokenid").asString)
        // The logout alert appears after the push, but the session is closed only once its
        // positive button is tapped.
        push("Force Logout", "logout")
        val message = str(R.string.alert_force_logout_message)
        until("logout alert shown") { message in alert(dashboard, BaseDialog.TAG) }
        tap(dashboard, dialog(dashboard, BaseDialog.TAG)!!.findViewById<View>(R.id.positiveButton)!!)
        next(MainLoginActivity::class.java)
        // After logout the stored email is cleared. Deleting the token on the server then reports
        // it as unknown, meaning it is no longer filed.
        assertEquals("", prefs.userEmail)
        assertEquals("Unknown device token", call("DELETE", "api/devicetoken", mum.auth, mapOf("deviceToken" to "fcm-2")).get("message").asString)
    }

    /**
     * The rules of live stream and pushes: pushes count only while someone is logged in, and plain messages about motion or
     * noise are not shown; talk and snapshot without their permissions open the permission screens instead.
     */
    @Test
    fun loggedOutPushesAndMissingPermissions() {
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        // This push arrives before anyone has logged in, so it must not leave a notification
        // behind.
        push(mapOf("message" to "Nobody is logged in"))
        val gran = account("rules@example.com")
        addCamera(gran, "CAM-RULES", "Attic")
        val monitor = openCamera(logIn(gran.email), "Attic").get()
        push(mapOf("message" to "motion detected in the attic"))
        push(mapOf("message" to "Welcome to the monitor"))
        // Waits for the first notification, then requires that the welcome text is the only one.
        // The pre-login push and the motion message must both have been dropped; mapNotNull skips
        // notifications that have no text.
        until("message shown") { notifications.allNotifications.isNotEmpty() }
        assertEquals(listOf("Welcome to the monitor"), notifications.allNotifications.mapNotNull { it.extras.getString(Notification.EXTRA_TEXT) })

        val live = playing(monitor)
        val talk = (monitor.fragmentController.getCurrentFrag() as BabyMonitoringFragment).binding.talkButton
        // Without the microphone permission, a full press opens the microphone permission screen,
        // and no audio reaches the tunnel.
        touch(talk, MotionEvent.ACTION_DOWN)
        touch(talk, MotionEvent.ACTION_UP)
        assertEquals(MicrophonePermissionActivity::class.java.name, nextScreen())
        assertEquals(0, tunnel("CAM-RULES")!!.audio.size())
        val page = monitor.supportFragmentManager.fragments.flatMap { all(it) }.filterIsInstance<LiveStreamPageFragment>().single()
        // Without the storage permission, the snapshot opens the photo library permission screen,
        // no moment is stored, and the stream keeps playing.
        tap(monitor, page.binding.snapshotButton)
        assertEquals(PhotoLibraryPermissionActivity::class.java.name, nextScreen())
        assertEquals(emptyList<DomainEntity.BabyMoment>(), localMoments("CAM-RULES"))
        assertTrue(live.vlcPlayer.isPlaying)
    }

    /**
     * Pops the next started intent and returns its class name, or null when the queue is empty.
     */
    private fun nextScreen() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    /**
     * Reads the local user through the use case. The subscriber stores the result, while errors
     * are swallowed, which leaves user null so the wait below never succeeds.
     */
    private fun localUser(): DomainEntity.User {
        var user: DomainEntity.User? = null
        // The callback's result is awaited with until, since the use case may deliver it on
        // another scheduler.
        GlobalContext.get().koin.get<UserUseCase>().getLocalUser().execute().subscribe({ user = it }, {})
        until("user read") { user != null }
        return user!!
    }

    /**
     * Finds the camera's JSON object in the owner's device list by serial number. first throws if
     * that serial is not listed.
     */
    private fun camera(owner: Account, serial: String) =
        call("GET", "api/user/${owner.id}/ParentUnit/listdevices", owner.auth, null).getAsJsonArray("CamerasList")
            .map { it.asJsonObject }.first { it.get("Productserialno").asString == serial }

    private fun baseSettings(owner: Account, serial: String) =
        camera(owner, serial).getAsJsonObject("productUserSettings").getAsJsonObject("tekbaseSettings").getAsJsonObject("baseSettings")

    /**
     * Returns the decor view of the dialog shown by the DialogFragment under that tag. It is null
     * when there is no such fragment, it is not a DialogFragment, or it has no dialog.
     */
    private fun dialog(screen: FragmentActivity, tag: String) =
        (screen.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.window?.decorView

    /** The texts of the alert the screen shows. */
    private fun alert(screen: FragmentActivity, tag: String = BabyMonitoringMainActivity.classTag): List<String> =
        dialog(screen, tag)?.let { views(it).filterIsInstance<TextView>().map { it.text.toString() }.toList() }.orEmpty()

    /**
     * On mobile data: the live screen warns that cellular data is used, OK closes the warning and the stream
     * plays on; the statistics overlay (turned on in the camera's advanced settings) shows the session's values
     * and its close button returns to the live screen.
     */
    @Test
    fun cellularWarningAndStatistics() {
        val mum = account("stats@example.com")
        addCamera(mum, "CAM-STATS", "Nursery")
        val dashboard = logIn(mum.email)
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // The active network reports cellular transport before the camera is opened, which is the
        // condition for the data-use warning.
        val cellular = ShadowNetworkCapabilities.newInstance()
        shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, cellular)
        // Statistics are switched on per serial in the preferences before the live screen opens,
        // so its statistics button can be used.
        prefs.setStatisticsEnabled("CAM-STATS", true)
        val monitor = openCamera(dashboard, "Nursery").get()
        val live = playing(monitor)
        val monitoring = monitor.fragmentController.getCurrentFrag() as BabyMonitoringFragment

        // The warning lives in the monitoring fragment's child fragment manager under the common
        // dialog tag, not in the activity's.
        val warning = monitoring.childFragmentManager.findFragmentByTag(BaseDialog.TAG) as DialogFragment
        val texts = views(warning.dialog!!.window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }.toList()
        assertTrue(str(R.string.alert_celluar_data_is_using_message) in texts)
        tap(monitor, warning.dialog!!.window!!.decorView.findViewById<View>(R.id.positiveButton)!!)
        assertTrue(monitoring.childFragmentManager.findFragmentByTag(BaseDialog.TAG) == null)
        assertTrue(live.vlcPlayer.isPlaying)

        tap(monitor, monitoring.binding.statisticsButton)
        until("statistics shown") {
            val statistics = monitor.fragmentController.getCurrentFrag() as? StatisticsFragment
            // Scrolling to the last row makes the list bind its later rows, so their texts become
            // visible to texts(). It runs on each check because the rows may arrive later.
            statistics?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            statistics != null &&
                listOf(str(R.string.statistics_livestream_attempt), str(R.string.statistics_connection_type),
                    live.vlcPlayer.connectionType).all { it in texts(monitor) }
        }
        tap(monitor, monitor.findViewById(R.id.closeButton)!!)
        until("back on the live stream") { monitor.fragmentController.getCurrentFrag() is BabyMonitoringFragment }
        assertTrue(live.vlcPlayer.isPlaying)
    }

    /** Moment pushes: "Event Trigger" posts a notification about the camera; "DeleteEvent" deletes the moments in its span on the phone. */
    @Test
    fun eventTriggerAndDeleteEventPushes() {
        val dad = account("events@example.com")
        addCamera(dad, "CAM-EVENTS", "Landing")
        val now = System.currentTimeMillis() / 1000
        // Two motion events, 900 s and 300 s ago, each end with a Complete event 30 s after its
        // trigger.
        for (at in listOf(now - 900, now - 300)) {
            server.cameraEvent("CAM-EVENTS", "Event Trigger", "motion", at, 30)
            server.cameraEvent("CAM-EVENTS", "Event Complete", "motion", at + 30, 0)
        }
        val monitor = openCamera(logIn(dad.email), "Landing").get()
        (monitor.fragmentController.getCurrentFrag() as BabyMonitoringFragment).binding.viewPager.currentItem = BABY_MOMENTS_PAGE_NUMBER
        until("moments saved on the phone") { localMoments("CAM-EVENTS").size == 2 }

        push("Event Trigger", "utctime:$now,cameraid:CAM-EVENTS,type:motion,subtype:motion,sensitivity:1,devicetype:camera,msg:x")
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        val motion = RuntimeEnvironment.getApplication().getString(R.string.monitor_motion_event_local_notification_message, "Landing")
        until("notification posted") { notifications.allNotifications.any { it.extras.getString(Notification.EXTRA_TEXT) == motion } }
        assertTrue("the notification names its camera: $motion", motion.contains("Landing"))

        // The span runs from now-320 to now-200. It contains the event that started at now-300,
        // but not the one at now-900, so only the older moment is left.
        push("DeleteEvent", "Productserialno:CAM-EVENTS,startutc:${now - 320},endutc:${now - 200}")
        until("moment deleted on the phone") { localMoments("CAM-EVENTS").map { it.baseInfo.startTimeSec } == listOf(now - 900) }
    }

    /** A push message as the platform hands it to the app's messaging service. */
    private fun push(type: String, value: String) = push(mapOf("type" to type, "typevalue" to value))

    /**
     * A new service instance is built for each push. Every entry becomes a string in the message
     * bundle, just as the platform hands over data messages.
     */
    private fun push(data: Map<String, String>) {
        Robolectric.buildService(FirebaseCloud::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { putString(it.key, it.value) } }))
        // Idling the main looper runs the work the handler posted, so the effects can be checked
        // right after push returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Same pattern as localUser: the subscriber stores the list, and an error leaves it null so
     * the wait never ends.
     */
    private fun localMoments(serial: String): List<DomainEntity.BabyMoment> {
        var moments: List<DomainEntity.BabyMoment>? = null
        GlobalContext.get().koin.get<BabyMomentsUseCase>().getAllBabyMoments().execute(serial).subscribe({ moments = it }, {})
        until("moments read") { moments != null }
        return moments!!
    }

    /**
     * A disabled view would ignore the event, so that case fails here instead of passing silently.
     */
    private fun touch(view: View, action: Int) {
        assertTrue(view.isEnabled)
        // The event is built at time 0 at point (1,1) inside the view, and idling runs whatever it
        // posts.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    // ---- the user, as the app sees them ----

    private fun tunnel(serial: String) = P2PClient.sTunnels.values.firstOrNull { it.serialNumber == serial }

    /** Waits for the stream to reach the player; the platform then hands the player its video surface. */
    private fun playing(monitor: BabyMonitoringMainActivity): LiveStreamFragment {
        val live = liveStream(monitor)
        // Two phases: the client must be initialised with a tunnel for this camera's serial, and
        // then the player must report that it is playing.
        until("SDK initialised and connected") { VueClient.sharedInstance().isInitialized && tunnel(monitor.cameraInfo.cameraProductNo) != null }
        until("player playing") { live.vlcPlayer.isPlaying }
        val video = live.binding.zoomableTextureView
        // Robolectric does not create a surface by itself, so the test sets one and calls the
        // listener with a 1080×608 size. Only then does the view model report the video as shown.
        video.setSurfaceTexture(SurfaceTexture(0))
        video.surfaceTextureListener!!.onSurfaceTextureAvailable(video.surfaceTexture!!, 1080, 608)
        until("video shown") { monitor.viewModel.liveStreamPlayerState.value == true }
        return live
    }

    /**
     * Searches every fragment, including nested ones. A fragment whose view has not been created
     * yet does not count.
     */
    private fun liveStream(monitor: BabyMonitoringMainActivity): LiveStreamFragment {
        var fragment: LiveStreamFragment? = null
        until("live stream shown") {
            fragment = monitor.supportFragmentManager.fragments.flatMap { all(it) }.filterIsInstance<LiveStreamFragment>().firstOrNull()
            fragment?.view != null
        }
        return fragment!!
    }

    /**
     * Lists the fragment first, then its descendants depth-first.
     */
    private fun all(f: androidx.fragment.app.Fragment): List<androidx.fragment.app.Fragment> =
        listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }

    private fun openCamera(dashboard: DashboardActivity, name: String): ActivityController<BabyMonitoringMainActivity> {
        until("camera on the dashboard") { name in texts(dashboard) }
        tap(dashboard, name)
        return started(BabyMonitoringMainActivity::class.java)
    }

    /**
     * Each check pops one intent off the queue. Intents for other screens are consumed and
     * dropped: with a queue of [A, monitoring], the first pass drops A and the second returns the
     * monitoring intent.
     */
    private fun <T : Activity> started(screen: Class<T>): ActivityController<T> {
        var intent: Intent? = null
        until("${screen.simpleName} started") {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent?.component?.className == screen.name
        }
        // setup() takes the new activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(screen, intent).setup()
    }

    private fun <T : Activity> next(screen: Class<T>): T = started(screen).get()

    private fun str(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** A tap, one second after the last (the app ignores double taps). */
    private fun tap(activity: Activity, view: View) {
        // Moving the clock one second forward keeps this tap from being ignored as a double tap of
        // the previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        texts(activity)
        assertTrue("${activity.resources.getResourceEntryName(view.id)} shown", view.isShown)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Taps the first shown TextView whose text matches exactly. It throws when there is none.
     */
    private fun tap(activity: Activity, text: String) {
        texts(activity)
        var view: View? = views(activity.window.decorView).first { it is TextView && it.isShown && it.text.toString() == text }
        // Walks up to the nearest ancestor with a click listener, so a label inside a clickable
        // tile taps the tile.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        (view ?: throw AssertionError("nothing to tap for $text")).performClick()
    }

    /**
     * The intro is marked as already shown, so the login screen opens on the welcome page. From
     * there the test goes from welcome to log-in form to sign-in.
     */
    private fun logIn(email: String): DashboardActivity {
        // Setting this preference skips the intro.
        prefs.isIntroShown = true
        val app = RuntimeEnvironment.getApplication()
        // The phone lets the app run in the background, so the dashboard does not ask first.
        shadowOf(app.getSystemService(android.os.PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        val login = Robolectric.buildActivity(MainLoginActivity::class.java).setup().get()
        until("welcome screen") { login.findViewById<View>(R.id.logIn)?.isShown == true }
        login.findViewById<View>(R.id.logIn)!!.performClick()
        until("log-in screen") { login.findViewById<View>(R.id.signInButton)?.isShown == true }
        login.findViewById<EditText>(R.id.emailEditText)!!.setText(email)
        login.findViewById<EditText>(R.id.passwordEditText)!!.setText(PASSWORD)
        login.findViewById<View>(R.id.signInButton)!!.performClick()
        return next(DashboardActivity::class.java)
    }

    /**
     * Resolved from Koin on each access, so it always uses the instance from the running Koin
     * context.
     */
    private val prefs get() = GlobalContext.get().koin.get<SharedPreferenceManager>()
}
