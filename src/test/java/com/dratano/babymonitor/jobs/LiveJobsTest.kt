/*
 * Runs one new user end to end against an in-process BackendServer. It registers over HTTP and
 * logs in through the real login screen, then drives the moments page, the push service, the
 * moment-building job, the cache-clearing worker and log shipping. The companion starts the server
 * once per class and keeps the serial, the bearer token and the HTTP helpers that the instance
 * helpers share. loggedInWithCamera must run first, because it sets SERIAL and auth, which moment,
 * cameraInfo, localMoments and serverEvents all read. Asynchronous app work is awaited by until,
 * which keeps advancing Robolectric's main looper.
 */
package com.dratano.babymonitor.jobs

import android.app.job.JobScheduler
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.app.JobIntentService
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.dratano.babymonitor.R
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.BabyMomentsUseCase
import com.dratano.babymonitor.enums.JobIds
import com.dratano.babymonitor.ext.devices.toCameraInfo
import com.dratano.babymonitor.logger.controller.LogController
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.push_notifications.BabyMomentBuildingService
import com.dratano.babymonitor.push_notifications.FirebaseCloud
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringFragment
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainActivity
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BabyMomentsPageFragment
import com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMoment
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.baby_monitoring.view_pager.BabyMomentsViewPagerAdapter.Companion.BABY_MOMENTS_PAGE_NUMBER
import com.dratano.babymonitor.workers.ClearGlideCacheWorker
import com.google.firebase.messaging.RemoteMessage
import java.util.UUID
import java.util.concurrent.Executors
import org.robolectric.RuntimeEnvironment
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.StartTest
import com.dratano.babymonitor.enums.LoginType
import com.dratano.babymonitor.server.BackendServer
import com.dratano.babymonitor.ui.login.MainLoginActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.scottyab.aescrypt.AESCrypt
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Baby moments, push notifications and background work, driven from a new user's login against the BackendServer. */
@RunWith(StartTest.Host::class)
class LiveJobsTest {

    /** RxAndroid keeps the first main looper in a static; each test has its own. */
    @Before
    fun mainThread() {
        // The handler builds a scheduler on the current test's main looper, so
        // observeOn(mainThread()) posts to the looper that idle() drives.
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
    }

    @After
    fun tearDown() {
        // Resetting the handler lets the next test install one for its own looper. Stopping Koin
        // lets the next application start register its modules again.
        RxAndroidPlugins.reset()
        stopKoin()
    }

    /**
     * idleFor advances the paused main looper's clock by the given seconds (one by default) and
     * runs every task due within it.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)

    /** Waits (running the main looper) until the condition holds. */
    private fun until(what: String, cond: () -> Boolean) {
        // Makes up to 100 tries, each sleeping 50 ms of real time and then idling one second of
        // looper time. The final assert reports the condition's label if it still fails.
        repeat(100) { if (cond()) return; Thread.sleep(50); idle() }
        assertTrue(what, cond())
    }

    /**
     * Fetched from Koin on every read, because each test starts a fresh Koin context.
     */
    private val prefs get() = GlobalContext.get().koin.get<SharedPreferenceManager>()

    /** Registers and verifies over HTTP, adds a camera, then logs in through the login screen's model. */
    private fun loggedInWithCamera(email: String): String {
        SERIAL = "CAM-" + email.substringBefore('@')
        call("api/v3/user/registration", null, mapOf("email" to email, "password" to PASSWORD,
            "termsAndConditions" to true, "deviceToken" to "push-$email", "language" to "en"))
        // server.lastCode returns the verification code the BackendServer issued for this email at
        // registration.
        call("api/verification", null, mapOf("email" to email, "productcode" to "ParentUnit",
            "verificationcode" to server.lastCode(email), "verificationcodetype" to "VEREMAIL", "devicetoken" to "push-$email"))
        // The access-key endpoint returns AES-encrypted JSON in "data". Once decrypted and parsed,
        // it holds the client id and secret used in the token request.
        val key = JsonParser.parseString(AESCrypt.decrypt("AES_KEY_PLACEHOLDER",
            call("api/application/androiddorelaccesskey", BASIC, null, "GET").get("data").asString)).asJsonObject
        // form() always sends the BASIC header. The bearer token it yields is stored in the
        // companion for every later authorised call.
        auth = "Bearer " + form("api/oauth/token", mapOf("username" to email, "password" to PASSWORD,
            "client_id" to key.get("dorelClientID").asString, "client_secret" to key.get("dorelClientSecret").asString,
            "grant_type" to "password", "scope" to "read write", "devicetoken" to "push-$email")).get("access_token").asString
        // The DJGUserId returned here identifies the user in the addcamera request and in the
        // event queries.
        val id = call("api/loguser", auth, mapOf("email" to email, "password" to "", "devicetoken" to "push-$email")).get("DJGUserId").asString
        // The camera is added on the server before the app signs in.
        call("api/user/addcamera", auth, mapOf("displayname" to "Nursery", "djguserid" to id, "productserialno" to SERIAL,
            "productcode" to "ParentUnit", "wifiname" to "home", "tekauthkey" to "auth-$SERIAL",
            "productusersetting" to mapOf("videoquality" to "HD", "cameravideoquality" to "HD")))
        val login = Robolectric.buildActivity(MainLoginActivity::class.java).setup().get()
        // Idling lets work posted during the login activity's creation run before signIn is
        // called.
        idle()
        login.viewModel.signIn("en", "android", email, PASSWORD, LoginType.MANUAL)
        // Both must hold: the user id saved in preferences and the sign-in event reporting
        // SUCCESS, compared by enum name.
        until("logged in") { prefs.userId.isNotEmpty() && login.viewModel.signInResultEvent.value?.status?.name == "SUCCESS" }
        return id
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().koin.get()

    /** The camera as the app stored it at login, as the dashboard hands it to the monitoring screen. */
    private fun cameraInfo(): CameraInfo {
        var camera: CameraInfo? = null
        // The error callback is empty, so a failed lookup leaves camera null and until fails with
        // "camera stored".
        koin<ListDeviceUseCase>().getCameraBySerialNo().execute(SERIAL).subscribe({ camera = it.toCameraInfo() }, {})
        until("camera stored") { camera != null }
        return camera!!
    }

    private fun localMoments(): List<DomainEntity.BabyMoment> {
        var moments: List<DomainEntity.BabyMoment>? = null
        koin<BabyMomentsUseCase>().getAllBabyMoments().execute(SERIAL).subscribe({ moments = it }, {})
        until("moments read") { moments != null }
        return moments!!
    }

    /** The camera reports a trigger and, 30 s later, its completion, as one moment. */
    private fun moment(at: Long, subType: String) {
        // With at = now - 900, the trigger is at now - 900 and the completion at now - 870.
        server.cameraEvent(SERIAL, "Event Trigger", subType, at, 30)
        server.cameraEvent(SERIAL, "Event Complete", subType, at + 30, 0)
    }

    /**
     * Returns how many events the server lists for SERIAL from since onwards. Each query asks for
     * at most ten events from offset zero.
     */
    private fun serverEvents(id: String, since: Long) = call("api/user/teknewevents?seconds=86400&devicetokenid=1&djguserid=$id" +
        "&productserialno=$SERIAL&startTime=$since&pageOffset=0&maxCount=10", auth, null, "GET")
        .getAsJsonObject("data").getAsJsonArray("events").size()

    /**
     * One new user (the app keeps state across a second login in one run): the moments page lists the server's
     * events and "remove all", confirmed, deletes them on the server and closes its panel; push: token upload,
     * "Event Complete" builds the moment in BabyMomentBuildingService; glide worker scheduled and run, logs shipped.
     */
    @Test
    fun momentsPushesAndBackgroundWork() {
        val id = loggedInWithCamera("moments@example.com")
        // Epoch seconds, the unit of the camera events and of the moments' start times.
        val now = System.currentTimeMillis() / 1000
        // The two moments start 15 and 5 minutes ago, both inside the last hour that serverEvents
        // later checks.
        moment(now - 900, "motion")
        moment(now - 300, "cry")
        val intent = Intent(RuntimeEnvironment.getApplication(), BabyMonitoringMainActivity::class.java)
            .putExtra("CAMERA_INFO", cameraInfo())
        val activity = Robolectric.buildActivity(BabyMonitoringMainActivity::class.java, intent).setup().get()
        // The monitoring fragment is the fragment controller's current screen; its view pager is
        // switched to the moments page.
        val monitoring = activity.fragmentController.getCurrentFrag() as BabyMonitoringFragment
        monitoring.binding.viewPager.currentItem = BABY_MOMENTS_PAGE_NUMBER
        idle()
        // The page fragment sits in a child fragment manager, and single() fails if there is none
        // or more than one.
        val page = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<BabyMomentsPageFragment>().single()
        until("moments listed") { page.hasBabyMoments() }
        // Only ItemBabyMoment rows are counted, so other kinds of list item do not affect the
        // total of two.
        assertEquals(2, page.adapter.currentList.count { it is ItemBabyMoment })
        assertEquals(2, localMoments().size)
        // The panel opens on "remove all" alone; Confirm shows only after it, and the panel closes once all are removed.
        val panel = monitoring.binding.removeBabyMomentsView.binding
        panel.showHideButton.performClick()
        idle()
        assertEquals("open: remove all shown, Confirm hidden", listOf(View.VISIBLE, View.GONE),
            listOf(panel.removeAllMoments.visibility, panel.confirm.visibility))
        panel.removeAllMoments.performClick()
        idle()
        panel.confirm.performClick()
        // Once Confirm is tapped, counting events from an hour back must fall to zero, since both
        // moments lie in that window.
        until("events deleted on the server") { serverEvents(id, now - 3600) == 0 }
        // The panel counts as closed when its toggle is unchecked and the overlay is gone.
        until("panel closed") { !panel.showHideButton.isChecked && monitoring.binding.removeBabyMomentsOverlay.visibility == View.GONE }

        val app = RuntimeEnvironment.getApplication()
        // A third moment, 100 s old, is the one the push message below announces.
        moment(now - 100, "motion")
        val fcm = Robolectric.buildService(FirebaseCloud::class.java).create().get()
        // The new token must land in preferences as the device token.
        fcm.onNewToken("fcm-token-2")
        assertEquals("fcm-token-2", prefs.deviceToken)
        fcm.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", "Event Complete")
            // typevalue carries the event time and the camera serial, which tie this message to
            // the moment just created.
            putString("typevalue", "utctime:${now - 100},cameraid:$SERIAL,type:motion,subtype:motion,sensitivity:1,devicetype:camera,msg:x")
        }))
        idle()
        val jobs = app.getSystemService(JobScheduler::class.java)
        // Handling the message must leave a pending BABY_MOMENTS_BUILDER job in the JobScheduler.
        assertTrue(jobs!!.allPendingJobs.any { it.id == JobIds.BABY_MOMENTS_BUILDER.id })
        val service = Robolectric.buildService(BabyMomentBuildingService::class.java).create().get()
        // onHandleWork is declared protected in JobIntentService. Once made accessible, invoking
        // it on the subclass instance dispatches to the service's own override.
        val handle = JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
        // JobIntentService runs its work off the main thread.
        Thread { handle.invoke(service, Intent().putExtra("CAMERA_PRODUCT_NO", SERIAL)) }.apply { start(); join() }
        // The built moment is found by its start time, now - 100.
        until("moment built") { localMoments().any { it.baseInfo.startTimeSec == now - 100 } }

        // The unique work name is the job id as text, and get() blocks until WorkManager answers.
        val glide = WorkManager.getInstance(app).getWorkInfosForUniqueWork(JobIds.GLIDE_CACHE_CLEANER.id.toString()).get()
        assertEquals(WorkInfo.State.ENQUEUED, glide.single().state)
        // WorkManager runs it only on a charging, idle device: it is run here with plain parameters.
        val params = WorkerParameters::class.java.constructors.first { it.parameterCount == 10 }.newInstance(UUID.randomUUID(),
            Data.EMPTY, emptyList<String>(), WorkerParameters.RuntimeExtras(), 1, Executors.newSingleThreadExecutor(),
            null, null, null, null) as WorkerParameters
        var result: ListenableWorker.Result? = null
        // doWork runs on its own thread, and join() makes the result visible here before the
        // assert.
        Thread { result = ClearGlideCacheWorker(app, params).doWork() }.apply { start(); join() }
        assertTrue(result is ListenableWorker.Result.Success)

        // Counts the log documents the server held before this test logs anything, so only new
        // ones are counted.
        val before = server.loggedDocuments()
        koin<Logger>().i("housekeeping", "logs shipped")
        // Idling lets the logger handle the new line before the send is forced.
        idle()
        koin<LogController>().forceSendLogs()
        until("logs shipped") { server.loggedDocuments() > before }
    }

    companion object {
        /**
         * SERIAL and auth are set by loggedInWithCamera and read by every helper that talks to the
         * server or the local store.
         */
        var SERIAL = ""
        var auth = ""
        const val PASSWORD = "Passw0rd!"
        const val BASIC = "Basic Y2xpZW50OnNlY3JldA=="
        lateinit var server: BackendServer
        /**
         * One HTTP/1.1 client is shared by all requests from this class.
         */
        private val http = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Security.addProvider registers the provider for the whole JVM, and a second
            // registration of an already present provider changes nothing.
            java.security.Security.addProvider(org.bouncycastle.jce.provider.BouncyCastleProvider())
            server = BackendServer.start()
            // Publishes the server's base URL under the babymonitor.server system property.
            System.setProperty("babymonitor.server", server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.close()

        /**
         * Without a body it sends none, and without auth it adds no Authorization header. The
         * response must be a JSON object, or asJsonObject throws.
         */
        private fun send(path: String, auth: String?, type: String, body: String?, method: String): JsonObject {
            val b = HttpRequest.newBuilder(URI.create(server.url() + "/" + path)).header("Content-Type", type)
                .method(method, body?.let { HttpRequest.BodyPublishers.ofString(it) } ?: HttpRequest.BodyPublishers.noBody())
            auth?.let { b.header("Authorization", it) }
            return JsonParser.parseString(http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).asJsonObject
        }

        /**
         * Gson turns maps into JSON objects, so the nested productusersetting map becomes a nested
         * object.
         */
        fun call(path: String, auth: String?, body: Any?, method: String = "POST") =
            send(path, auth, "application/json", body?.let { Gson().toJson(it) }, method)

        /**
         * Only values are URL-encoded, keys are sent as they are, and "read write" becomes
         * "read+write".
         */
        fun form(path: String, fields: Map<String, String>) = send(path, BASIC, "application/x-www-form-urlencoded",
            fields.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }, "POST")
    }
}
