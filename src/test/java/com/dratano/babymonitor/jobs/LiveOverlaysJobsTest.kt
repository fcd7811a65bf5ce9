package com.dratano.babymonitor.jobs

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.SurfaceTexture
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.cydenia.vuesdk.VueClient
import com.cydenia.vuesdk.internal.P2PClient
import com.dratano.babymonitor.R
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.StartTest
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.usecase.SelriNiaUseCase
import com.dratano.babymonitor.push_notifications.FirebaseCloud
import com.dratano.babymonitor.server.BackendServer
import com.dratano.babymonitor.ui.advance_settings.statistics.StatisticsFragment
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringFragment
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainActivity
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamFragment
import com.dratano.babymonitor.ui.dashboard.DashboardActivity
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.ui.login.MainLoginActivity
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/** J8 statistics overlay and cellular-data warning, J9 event pushes; driven from the login screen against the BackendServer. */
@RunWith(StartTest.Host::class)
class LiveOverlaysJobsTest {

    @Before
    fun mainThread() {
        Glide.tearDown()
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
    }

    @After
    fun tearDown() {
        RxAndroidPlugins.reset()
        Glide.tearDown()
        stopKoin()
    }

    /**
     * J8 on mobile data: the live screen warns that cellular data is used, OK closes the warning and the stream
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
        val cellular = ShadowNetworkCapabilities.newInstance()
        shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, cellular)
        prefs.setStatisticsEnabled("CAM-STATS", true)
        val monitor = openCamera(dashboard, "Nursery").get()
        val live = playing(monitor)
        val monitoring = monitor.fragmentController.getCurrentFrag() as BabyMonitoringFragment

        val warning = monitoring.childFragmentManager.findFragmentByTag(BaseDialog.TAG) as DialogFragment
        val texts = views(warning.dialog!!.window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }.toList()
        assertTrue(str(R.string.alert_celluar_data_is_using_message) in texts)
        tap(monitor, warning.dialog!!.window!!.decorView.findViewById<View>(R.id.positiveButton)!!)
        assertTrue(monitoring.childFragmentManager.findFragmentByTag(BaseDialog.TAG) == null)
        assertTrue(live.vlcPlayer.isPlaying)

        tap(monitor, monitoring.binding.statisticsButton)
        until("statistics shown") {
            monitor.fragmentController.getCurrentFrag() is StatisticsFragment &&
                listOf(str(R.string.statistics_livestream_attempt), str(R.string.statistics_connection_type),
                    live.vlcPlayer.connectionType).all { it in texts(monitor) }
        }
        tap(monitor, monitor.findViewById(R.id.closeButton)!!)
        until("back on the live stream") { monitor.fragmentController.getCurrentFrag() is BabyMonitoringFragment }
        assertTrue(live.vlcPlayer.isPlaying)
    }

    /** J9 pushes: "Event Trigger" posts a notification about the camera; "DeleteEvent" deletes the moments in its span on the phone. */
    @Test
    fun eventTriggerAndDeleteEventPushes() {
        val dad = account("events@example.com")
        addCamera(dad, "CAM-EVENTS", "Landing")
        val now = System.currentTimeMillis() / 1000
        for (at in listOf(now - 900, now - 300)) {
            server.cameraEvent("CAM-EVENTS", "Event Trigger", "motion", at, 30)
            server.cameraEvent("CAM-EVENTS", "Event Complete", "motion", at + 30, 0)
        }
        val monitor = openCamera(logIn(dad.email), "Landing").get()
        (monitor.fragmentController.getCurrentFrag() as BabyMonitoringFragment).binding.viewPager.currentItem = 0
        until("moments saved on the phone") { localMoments("CAM-EVENTS").size == 2 }

        push("Event Trigger", "utctime:$now,cameraid:CAM-EVENTS,type:motion,subtype:motion,sensitivity:1,devicetype:camera,msg:x")
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        val motion = RuntimeEnvironment.getApplication().getString(R.string.monitor_motion_event_local_notification_message, "Landing")
        until("notification posted") { notifications.allNotifications.any { it.extras.getString(Notification.EXTRA_TEXT) == motion } }

        push("DeleteEvent", "Productserialno:CAM-EVENTS,startutc:${now - 320},endutc:${now - 200}")
        until("moment deleted on the phone") { localMoments("CAM-EVENTS").map { it.baseInfo.startTimeSec } == listOf(now - 900) }
    }

    private fun localMoments(serial: String): List<DomainEntity.BabyMoment> {
        var moments: List<DomainEntity.BabyMoment>? = null
        GlobalContext.get().koin.get<SelriNiaUseCase>().getAllSelriNia().execute(serial).subscribe({ moments = it }, {})
        until("moments read") { moments != null }
        return moments!!
    }

    /** A push message as the platform hands it to the app's messaging service. */
    private fun push(type: String, value: String) = push(mapOf("type" to type, "typevalue" to value))

    private fun push(data: Map<String, String>) {
        Robolectric.buildService(FirebaseCloud::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { putString(it.key, it.value) } }))
        shadowOf(Looper.getMainLooper()).idle()
    }

    // ---- the user, as the app sees them ----

    private fun tunnel(serial: String) = P2PClient.sTunnels.values.firstOrNull { it.serialNumber == serial }

    /** Waits for the stream to reach the player; the platform then hands the player its video surface. */
    private fun playing(monitor: BabyMonitoringMainActivity): LiveStreamFragment {
        val live = liveStream(monitor)
        until("SDK initialised and connected") { VueClient.sharedInstance().isInitialized && tunnel(monitor.cameraInfo.cameraProductNo) != null }
        until("player playing") { live.vlcPlayer.isPlaying }
        val video = live.binding.zoomableTextureView
        video.setSurfaceTexture(SurfaceTexture(0))
        video.surfaceTextureListener!!.onSurfaceTextureAvailable(video.surfaceTexture!!, 1080, 608)
        until("video shown") { monitor.viewModel.liveStreamPlayerState.value == true }
        return live
    }

    private fun liveStream(monitor: BabyMonitoringMainActivity): LiveStreamFragment {
        var fragment: LiveStreamFragment? = null
        until("live stream shown") {
            fragment = monitor.supportFragmentManager.fragments.flatMap { all(it) }.filterIsInstance<LiveStreamFragment>().firstOrNull()
            fragment?.view != null
        }
        return fragment!!
    }

    private fun all(f: androidx.fragment.app.Fragment): List<androidx.fragment.app.Fragment> =
        listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }

    private fun openCamera(dashboard: DashboardActivity, name: String): ActivityController<BabyMonitoringMainActivity> {
        until("camera on the dashboard") { name in texts(dashboard) }
        tap(dashboard, name)
        return started(BabyMonitoringMainActivity::class.java)
    }

    private fun <T : Activity> started(screen: Class<T>): ActivityController<T> {
        var intent: Intent? = null
        until("${screen.simpleName} started") {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent?.component?.className == screen.name
        }
        return Robolectric.buildActivity(screen, intent).setup()
    }

    private fun <T : Activity> next(screen: Class<T>): T = started(screen).get()
    private fun str(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** A tap, one second after the last (the app ignores double taps). */
    private fun tap(activity: Activity, view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        texts(activity)
        assertTrue("${activity.resources.getResourceEntryName(view.id)} shown", view.isShown)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tap(activity: Activity, text: String) {
        texts(activity)
        var view: View? = views(activity.window.decorView).first { it is TextView && it.isShown && it.text.toString() == text }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        (view ?: throw AssertionError("nothing to tap for $text")).performClick()
    }

    private fun logIn(email: String): DashboardActivity {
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

    private val prefs get() = GlobalContext.get().koin.get<SharedPreferenceManager>()

    private var screen = listOf<String>()

    private fun until(what: String, done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for: $what; screen: $screen")
    }

    private fun views(view: View): Sequence<View> = sequenceOf(view) +
        if (view is ViewGroup) (0 until view.childCount).asSequence().flatMap { views(view.getChildAt(it)) } else emptySequence()

    private fun texts(activity: Activity): List<String> {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
        return views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList().also { screen = it }
    }

    // ---- the server side ----

    private class Account(val email: String, val auth: String, val id: String)

    private fun account(email: String): Account {
        call("POST", "api/v3/user/registration", null, mapOf("email" to email, "password" to PASSWORD,
            "termsAndConditions" to true, "deviceToken" to "push-$email", "language" to "en"))
        call("POST", "api/verification", null, mapOf("email" to email, "productcode" to "ParentUnit",
            "verificationcode" to server.lastCode(email), "verificationcodetype" to "VEREMAIL", "devicetoken" to "push-$email"))
        val form = mapOf("username" to email, "password" to PASSWORD, "client_id" to server.dorelClientId(),
            "client_secret" to server.dorelClientSecret(), "grant_type" to "password", "scope" to "read write")
            .entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }
        val auth = "Bearer " + send("POST", "api/oauth/token", "Basic Y2xpZW50OnNlY3JldA==",
            "application/x-www-form-urlencoded", form).get("access_token").asString
        val id = call("POST", "api/loguser", auth, mapOf("email" to email, "password" to "", "devicetoken" to "push-$email"))
            .get("DJGUserId").asString
        return Account(email, auth, id)
    }

    private fun addCamera(owner: Account, serial: String, name: String) {
        call("POST", "api/user/addcamera", owner.auth, mapOf("displayname" to name, "djguserid" to owner.id,
            "productserialno" to serial, "productcode" to "ParentUnit", "wifiname" to "home", "tekauthkey" to "auth-$serial",
            "productusersetting" to mapOf("videoquality" to "HD", "cameravideoquality" to "HD",
                "cameravolume" to mapOf("volumeswitch" to "ON", "soundsensitivelevel" to "3"),
                "tekbaseSettings" to mapOf("baseSettings" to emptyMap<String, Any>()))))
    }

    private fun call(method: String, path: String, auth: String?, body: Any?) =
        send(method, path, auth, "application/json", if (body == null) null else Gson().toJson(body))

    private fun send(method: String, path: String, auth: String?, type: String, body: String?): JsonObject {
        val request = HttpRequest.newBuilder(URI.create(server.url() + "/" + path)).header("Content-Type", type)
            .method(method, body?.let { HttpRequest.BodyPublishers.ofString(it) } ?: HttpRequest.BodyPublishers.noBody())
        auth?.let { request.header("Authorization", it) }
        return JsonParser.parseString(http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body()).asJsonObject
    }

    companion object {
        const val PASSWORD = "Passw0rd!"
        lateinit var server: BackendServer
        private val http = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BackendServer.start()
            System.setProperty("babymonitor.server", server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.close()
            System.clearProperty("babymonitor.server")
        }
    }
}
