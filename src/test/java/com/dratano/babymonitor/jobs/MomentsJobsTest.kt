/*
 * Drives the baby-moment viewer and the old-moment cleanup against an in-process BackendServer,
 * using a user that each test registers over HTTP and signs in through the login screen.
 * monitoring() opens the monitoring activity on the moments page. openMoment taps a row, and
 * shown() finds the resumed fragment of a type anywhere in the fragment tree. The companion keeps
 * the server, the current serial and the bearer token that the helpers read, so loggedInWithCamera
 * must run before any of them. Waits go through until, which advances Robolectric's main looper
 * while polling.
 */
package com.dratano.babymonitor.jobs

import android.Manifest
import android.app.job.JobScheduler
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.core.app.JobIntentService
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.dratano.babymonitor.R
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.StartTest
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.baby_moments.BabyMomentSource
import com.dratano.babymonitor.domain.repository.BabyMomentsRepository
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.BabyMomentsUseCase
import com.dratano.babymonitor.enums.JobIds
import com.dratano.babymonitor.enums.LoginType
import com.dratano.babymonitor.ext.devices.toCameraInfo
import com.dratano.babymonitor.server.BackendServer
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringFragment
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainActivity
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BabyMomentsPageFragment
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMoment
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.BabyMomentPlayerFragment
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.VideoBabyMomentFragment
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamFragment
import com.dratano.babymonitor.ui.baby_monitoring.view_pager.BabyMomentsViewPagerAdapter.Companion.BABY_MOMENTS_PAGE_NUMBER
import com.dratano.babymonitor.ui.baby_monitoring.view_pager.BabyMomentsViewPagerAdapter.Companion.LIVE_STREAM_PAGE_NUMBER
import com.dratano.babymonitor.ui.login.MainLoginActivity
import com.dratano.babymonitor.workers.ClearOldBabyMomentsService
import com.google.android.exoplayer2.Player
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.scottyab.aescrypt.AESCrypt
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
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
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** Baby moments beyond the list: the viewer (play, download, share, delete one, resume), against the BackendServer. */
@RunWith(StartTest.Host::class)
class MomentsJobsTest {

    @Before
    fun mainThread() {
        // Routes mainThread() work to this test's main looper, which idle() drives.
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
    }

    @After
    fun tearDown() {
        // Resetting the handler and stopping Koin let the next test's application start with fresh
        // hooks and modules.
        RxAndroidPlugins.reset()
        stopKoin()
    }

    /**
     * Advances the paused main looper's clock by the given seconds and runs the tasks that fall
     * due.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)

    private fun until(what: String, cond: () -> Boolean) {
        // Up to 100 polls, each with a 50 ms sleep and one second of looper time, then a final
        // assert carrying the label.
        repeat(100) { if (cond()) return; Thread.sleep(50); idle() }
        assertTrue(what, cond())
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().koin.get()

    /** Registers and verifies over HTTP, adds a camera, then logs in through the login screen's model. */
    private fun loggedInWithCamera(email: String): String {
        // Each test sets serial from its own email, for example "CAM-viewer", so the helpers
        // follow that test's camera.
        serial = "CAM-" + email.substringBefore('@')
        call("api/v3/user/registration", null, mapOf("email" to email, "password" to PASSWORD,
            "termsAndConditions" to true, "deviceToken" to "push-$email", "language" to "en"))
        call("api/verification", null, mapOf("email" to email, "productcode" to "ParentUnit",
            "verificationcode" to server.lastCode(email), "verificationcodetype" to "VEREMAIL", "devicetoken" to "push-$email"))
        // The decrypted "data" JSON supplies the client id and secret that the token request
        // needs.
        val key = JsonParser.parseString(AESCrypt.decrypt("AES_KEY_PLACEHOLDER",
            call("api/application/androiddorelaccesskey", BASIC, null, "GET").get("data").asString)).asJsonObject
        // The bearer token is stored in the companion and used for every later authorised call,
        // including serverEvents.
        auth = "Bearer " + form("api/oauth/token", mapOf("username" to email, "password" to PASSWORD,
            "client_id" to key.get("dorelClientID").asString, "client_secret" to key.get("dorelClientSecret").asString,
            "grant_type" to "password", "scope" to "read write", "devicetoken" to "push-$email")).get("access_token").asString
        val id = call("api/loguser", auth, mapOf("email" to email, "password" to "", "devicetoken" to "push-$email")).get("DJGUserId").asString
        call("api/user/addcamera", auth, mapOf("displayname" to "Nursery", "djguserid" to id, "productserialno" to serial,
            "productcode" to "ParentUnit", "wifiname" to "home", "tekauthkey" to "auth-$serial",
            "productusersetting" to mapOf("videoquality" to "HD", "cameravideoquality" to "HD")))
        val login = Robolectric.buildActivity(MainLoginActivity::class.java).setup().get()
        idle()
        login.viewModel.signIn("en", "android", email, PASSWORD, LoginType.MANUAL)
        // Login counts as done only when preferences hold a user id and the sign-in event reports
        // SUCCESS.
        until("logged in") { koin<SharedPreferenceManager>().userId.isNotEmpty() && login.viewModel.signInResultEvent.value?.status?.name == "SUCCESS" }
        return id
    }

    private fun localMoments(): List<DomainEntity.BabyMoment> {
        var moments: List<DomainEntity.BabyMoment>? = null
        // The error callback is empty, so a failed read shows up as the "moments read" timeout.
        koin<BabyMomentsUseCase>().getAllBabyMoments().execute(serial).subscribe({ moments = it }, {})
        until("moments read") { moments != null }
        return moments!!
    }

    /** The camera reports a trigger and, 30 s later, its completion, as one moment. */
    private fun moment(at: Long, subType: String) {
        // The completion comes 30 s after the trigger, so moment(now - 300, ...) also records an
        // event at now - 270.
        server.cameraEvent(serial, "Event Trigger", subType, at, 30)
        server.cameraEvent(serial, "Event Complete", subType, at + 30, 0)
    }

    /**
     * Returns the utcTime of each listed event, at most ten from since onwards, which lets the
     * tests compare exact times.
     */
    private fun serverEvents(id: String, since: Long) = call("api/user/teknewevents?seconds=86400&devicetokenid=1&djguserid=$id" +
        "&productserialno=$serial&startTime=$since&pageOffset=0&maxCount=10", auth, null, "GET")
        .getAsJsonObject("data").getAsJsonArray("events").map { it.asJsonObject.get("utcTime").asLong }

    /** The monitoring screen for the camera as stored at login, on its moments page. */
    private fun monitoring(): BabyMonitoringMainActivity {
        var camera: com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo? = null
        // Reads the camera that the login stored locally and converts it to the CameraInfo the
        // monitoring activity expects as an extra.
        koin<ListDeviceUseCase>().getCameraBySerialNo().execute(serial).subscribe({ camera = it.toCameraInfo() }, {})
        until("camera stored") { camera != null }
        val intent = Intent(RuntimeEnvironment.getApplication(), BabyMonitoringMainActivity::class.java).putExtra("CAMERA_INFO", camera)
        val activity = Robolectric.buildActivity(BabyMonitoringMainActivity::class.java, intent).setup().get()
        (activity.fragmentController.getCurrentFrag() as BabyMonitoringFragment).binding.viewPager.currentItem = BABY_MOMENTS_PAGE_NUMBER
        idle()
        return activity
    }

    private fun all(activity: BabyMonitoringMainActivity): List<Fragment> {
        // Depth-first walk, each fragment listed before its children, across every child fragment
        // manager.
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
        return activity.supportFragmentManager.fragments.flatMap { walk(it) }
    }

    /**
     * Of the resumed fragments with a view, takes the last in walk order, so when several of a
     * type are present the latest-listed one wins.
     */
    private inline fun <reified T : Fragment> BabyMonitoringMainActivity.shown(): T? =
        all(this).filterIsInstance<T>().lastOrNull { it.isResumed && it.view != null }

    private fun tap(view: View) {
        idle()
        // isShown requires the view and all its ancestors to be visible, and the failure message
        // names the view by its resource entry name.
        assertTrue("${view.resources.getResourceEntryName(view.id)} shown", view.isShown)
        view.performClick()
        idle()
    }

    /** Taps the moment that starts at the given time in the moments list. */
    private fun openMoment(activity: BabyMonitoringMainActivity, start: Long) {
        val page = activity.shown<BabyMomentsPageFragment>()!!
        until("moments listed") { page.hasBabyMoments() }
        // indexOfFirst gives -1 when no moment starts at the given time, and then the view-holder
        // lookup below fails on !!.
        val position = page.adapter.currentList.indexOfFirst { it is ItemBabyMoment && it.startTimestamp == start }
        val list = page.binding.babyMomentsRecyclerView
        // findViewHolderForAdapterPosition only finds holders that are laid out, so the row is
        // scrolled into place and the looper idled first.
        list.scrollToPosition(position)
        idle()
        tap(list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.streamPreview)!!)
        until("viewer shown") { activity.shown<VideoBabyMomentFragment>() != null }
    }

    /**
     * The viewer: a moment opened from the list plays its clip from the URL the server hands out; share downloads the clip
     * and offers it as a FileProvider content URI; deleting it removes it on the server and locally; resume returns to live,
     * where the stream plays on.
     */
    @Test
    fun momentViewedSharedDeletedAndResumed() {
        val id = loggedInWithCamera("viewer@example.com")
        val now = System.currentTimeMillis() / 1000
        moment(now - 900, "motion")
        moment(now - 300, "noise")
        val activity = monitoring()
        openMoment(activity, now - 300)

        val player = activity.shown<BabyMomentPlayerFragment>()!!
        // The player fragment receives the clip address as its "URL" argument, which must point at
        // the server's /video/ path.
        val url = player.requireArguments().getString("URL")!!
        assertTrue(url, url.startsWith(server.url() + "/video/"))
        // STATE_READY together with playWhenReady means ExoPlayer is actually playing.
        until("clip playing") { player.exoPlayer.playbackState == Player.STATE_READY && player.exoPlayer.playWhenReady }

        // As on a device, the public folders (Movies/...) lie in the external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        // The application shadow records the activities that have been started.
        val started = shadowOf(RuntimeEnvironment.getApplication())
        // With the storage permission already granted, the share path needs no runtime permission
        // request.
        started.grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Discards activities started earlier, so only those that follow the share tap are seen.
        while (started.nextStartedActivity != null) Unit
        tap(activity.shown<VideoBabyMomentFragment>()!!.binding.shareButton)
        val seen = mutableListOf<Intent>()
        // Each round takes the next started activity, or idles a second if there is none, and
        // stops once a chooser has appeared.
        for (i in 0 until 100) {
            started.nextStartedActivity?.let { seen += it } ?: idle()
            if (seen.any { it.action == Intent.ACTION_CHOOSER }) break
        }
        // Exactly one screen may open, the chooser; any other started activity would show up here
        // by its action or class name.
        assertEquals("screens opened", listOf(Intent.ACTION_CHOOSER), seen.map { it.action ?: it.component?.className })
        // The chooser wraps the share intent in EXTRA_INTENT, and that intent carries the clip in
        // EXTRA_STREAM.
        val sent = seen.single().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://com.dratano.babymonitor.fileprovider", uri.scheme + "://" + uri.authority)
        var saved: String? = null
        // The download is kept as the local video path of the moment starting at now - 300,
        // captured into saved.
        until("download kept") { localMoments().single { it.baseInfo.startTimeSec == now - 300 }.localVideoUri?.also { saved = it } != null }
        // The shared content URI ends with the downloaded file's name.
        assertEquals(File(saved!!).name, uri.lastPathSegment)
        // The clip served by the BackendServer starts with serial, event type, subtype and start
        // time, for example "CAM-viewer:Event Trigger:noise:" followed by now - 300.
        assertTrue(File(saved!!).readText().startsWith("$serial:Event Trigger:noise:${now - 300}:"))

        tap(activity.shown<VideoBabyMomentFragment>()!!.binding.deleteMediaButton)
        // The delete confirmation is the last DialogFragment whose dialog is showing.
        val confirm = all(activity).filterIsInstance<DialogFragment>().last { it.dialog?.isShowing == true }
        tap(confirm.dialog!!.window!!.decorView.findViewById<View>(R.id.positiveButton)!!)
        // Deleting the now - 300 moment drops its events at now - 300 and now - 270 and leaves the
        // other moment's events at now - 900 and now - 870.
        until("deleted on the server") { serverEvents(id, now - 3600) == listOf(now - 900, now - 870) }
        until("viewer closed") { activity.fragmentController.getCurrentFrag() is BabyMonitoringFragment }
        // Only the now - 900 moment is left in the local store.
        assertEquals(listOf(now - 900), localMoments().map { it.baseInfo.startTimeSec })

        // The remaining moment is reopened to test resume.
        openMoment(activity, now - 900)
        tap(activity.shown<VideoBabyMomentFragment>()!!.binding.topResumeButton)
        // Resume must close the viewer and put the pager back on the live-stream page.
        until("back on live") {
            val screen = activity.fragmentController.getCurrentFrag()
            screen is BabyMonitoringFragment && screen.binding.viewPager.currentItem == LIVE_STREAM_PAGE_NUMBER
        }
        val live = activity.shown<LiveStreamFragment>()!!
        // The live page's player must be playing, and its stopped overlay must be gone.
        until("live stream plays on") { live.vlcPlayer.isPlaying }
        assertEquals(View.GONE, live.binding.stoppedOverlay.visibility)
    }

    /**
     * The application enqueues ClearOldBabyMomentsService at start; run as the platform runs a JobIntentService
     * (onHandleWork off the main thread), it prunes moments older than two days and keeps today's.
     */
    @Test
    fun oldMomentsPruned() {
        loggedInWithCamera("prune@example.com")
        val now = System.currentTimeMillis() / 1000
        moment(now - 600, "motion")
        // Opening the monitoring screen is what leads to today's moment being stored locally, so
        // the wait below can see it.
        monitoring()
        until("today's moment built") { localMoments().map { it.baseInfo.startTimeSec } == listOf(now - 600) }
        // A moment the app built in a session three days ago.
        val old = now - TimeUnit.DAYS.toSeconds(3)
        // saveBabyMoments runs on the io scheduler, and blockingAwait holds the test thread until
        // the save completes.
        koin<BabyMomentsRepository>().saveBabyMoments(listOf(DomainEntity.BabyMoment(DomainEntity.BabyMomentBaseInfo(old, old + 30,
            "motion", false), serial, BabyMomentSource.REMOTE.source, "", null, null))).subscribeOn(Schedulers.io()).blockingAwait()
        // Sorted, the three-day-old moment comes first, followed by today's at now - 600.
        assertEquals(listOf(old, now - 600), localMoments().map { it.baseInfo.startTimeSec }.sorted())

        val app = RuntimeEnvironment.getApplication()
        // The cleaner job must already be pending, scheduled during application start.
        assertTrue(app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.any { it.id == JobIds.OLD_BABY_MOMENTS_CLEANER.id })
        val service = Robolectric.buildService(ClearOldBabyMomentsService::class.java).create().get()
        val handle = JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
        // onHandleWork is invoked reflectively on a separate thread and joined, with an intent
        // addressed to the service.
        Thread { handle.invoke(service, Intent(app, ClearOldBabyMomentsService::class.java)) }.apply { start(); join() }
        // The moment at now - 259200 (three days) is removed, while the one at now - 600 stays.
        until("old moment pruned") { localMoments().map { it.baseInfo.startTimeSec } == listOf(now - 600) }
    }

    companion object {
        var serial = ""
        var auth = ""
        const val PASSWORD = "Passw0rd!"
        const val BASIC = "Basic Y2xpZW50OnNlY3JldA=="
        lateinit var server: BackendServer
        private val http = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Registers the provider for the whole JVM; registering it again changes nothing.
            java.security.Security.addProvider(org.bouncycastle.jce.provider.BouncyCastleProvider())
            server = BackendServer.start()
            // Publishes the server's base URL under the babymonitor.server system property.
            System.setProperty("babymonitor.server", server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.close()
            // Clearing the property keeps a stopped server's URL from remaining set for later
            // classes in the same JVM.
            System.clearProperty("babymonitor.server")
        }

        private fun send(path: String, auth: String?, type: String, body: String?, method: String): JsonObject {
            // With no body it sends none, and with no auth it adds no Authorization header. A
            // non-object response makes asJsonObject throw.
            val b = HttpRequest.newBuilder(URI.create(server.url() + "/" + path)).header("Content-Type", type)
                .method(method, body?.let { HttpRequest.BodyPublishers.ofString(it) } ?: HttpRequest.BodyPublishers.noBody())
            auth?.let { b.header("Authorization", it) }
            return JsonParser.parseString(http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).asJsonObject
        }

        fun call(path: String, auth: String?, body: Any?, method: String = "POST") =
            send(path, auth, "application/json", body?.let { Gson().toJson(it) }, method)

        /**
         * Values are URL-encoded and keys are not, and every form request carries the BASIC
         * header.
         */
        fun form(path: String, fields: Map<String, String>) = send(path, BASIC, "application/x-www-form-urlencoded",
            fields.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }, "POST")
    }
}
