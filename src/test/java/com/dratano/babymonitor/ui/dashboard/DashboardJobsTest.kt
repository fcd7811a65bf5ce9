package com.dratano.babymonitor.ui.dashboard

import android.app.Activity
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratano.babymonitor.R
import com.dratano.babymonitor.SharedPreferenceManager
import com.bumptech.glide.Glide
import com.dratano.babymonitor.StartTest
import com.dratano.babymonitor.server.BackendServer
import com.dratano.babymonitor.ui.camera_setup.permissions.DisableBatteryOptimizationsActivity
import com.dratano.babymonitor.ui.camera_setup.permissions.DisableBatteryOptimizationsDeniedActivity
import com.dratano.babymonitor.ui.customer_support.HelpAndSupportActivity
import com.dratano.babymonitor.ui.login.MainLoginActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Before
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration

/**
 * The dashboard and the jobs it opens, driven from the login screen against the BackendServer.
 * The jobs share one login.
 */
@RunWith(StartTest.Host::class)
class DashboardJobsTest {

    /**
     * Glide is a process-wide singleton that outlives each test's application: this test starts with a
     * fresh Glide and lets it go (StartTest.Host gives each test's application its own database).
     */
    @Before
    fun freshGlide() {
        Glide.tearDown()
    }

    @After
    fun tearDown() {
        Glide.tearDown()
        GlobalContext.stop()
    }

    /** The battery-optimisation ask (J17), then the dashboard (J7) and help and support (J18). */
    @Test
    fun dashboardBatteryAskInvitationsRefreshAndHelp() {
        server.setSupport("faqlink", "https://support.example.com/faq")
        server.setSupport("troubleshoot", "https://support.example.com/troubleshoot")
        server.setSupport("sendmessage", "5550101")
        server.setSupport("callus", "5550102")
        val mum = account("mum@example.com")
        val dad = account("dad@example.com")
        account("nan@example.com")
        addCamera(mum, "CAM1", "Nursery")
        addCamera(dad, "CAM2", "Landing")
        addCamera(dad, "CAM3", "Garden")
        invite(dad, "mum@example.com", "CAM2")
        invite(mum, "nan@example.com", "CAM1")
        batteryOptimizations(on = true)
        val dashboard = logIn("mum@example.com")

        // J17: asked once, the system request, denied
        val ask = next(DisableBatteryOptimizationsActivity::class.java)
        ask.findViewById<View>(R.id.actionButton)!!.performClick()
        val request = shadowOf(ask).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.action)
        assertEquals("package:" + ask.packageName, request.dataString)
        shadowOf(ask).receiveResult(request, Activity.RESULT_CANCELED, null)
        next(DisableBatteryOptimizationsDeniedActivity::class.java)
        shadowOf(dashboard).receiveResult(ask.intent, Activity.RESULT_CANCELED, null)

        // J7: own and invited cameras, members, the battery card; accept, pull to refresh, decline
        until("cameras, invitation, team and battery card on screen") {
            texts(dashboard).containsAll(listOf("Nursery", "nan@example.com", str(R.string.dashboard_card_customer_support_button))) &&
                texts(dashboard).any { "Landing" in it }
        }
        click(dashboard, R.id.acceptButton, "Landing")
        until("invitation accepted") { member(dad, "mum@example.com", "CAM2")?.get("Status")?.asString == "Active" }
        invite(dad, "mum@example.com", "CAM3")
        val refresh = dashboard.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        until("new invitation shown") { texts(dashboard).any { "Garden" in it } }
        click(dashboard, R.id.declineButton, "Garden")
        until("invitation declined") { member(dad, "mum@example.com", "CAM3") == null }
        until("accepted camera listed") { "Landing" in texts(dashboard) && texts(dashboard).none { "Garden" in it } }
        assertTrue("logs uploaded to the collector", server.loggedDocuments() > 0)

        // J18: the help card, support info from the server, links, SMS and call
        tap(dashboard, str(R.string.dashboard_card_customer_support_button))
        val help = next(HelpAndSupportActivity::class.java)
        until("support info shown") { texts(help).any { "5550102" in it } }
        val opened = listOf(R.id.faqLayout, R.id.troubleshootLayout, R.id.textMessageLayout, R.id.callLiveSupportLayout).map { id ->
            help.findViewById<View>(id)!!.performClick()
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.let { it.action + " " + it.dataString }
        }
        assertEquals(listOf("android.intent.action.VIEW https://support.example.com/faq",
            "android.intent.action.VIEW https://support.example.com/troubleshoot",
            "android.intent.action.VIEW sms:5550101", "android.intent.action.DIAL tel:5550102"), opened)
    }

    // ---- the user, as the app sees them ----

    private fun str(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** The next screen of the given kind the app started (others the app opened meanwhile are passed over), shown. */
    private fun <T : Activity> next(screen: Class<T>): T {
        var intent: android.content.Intent? = null
        until("${screen.simpleName} started") {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent?.component?.className == screen.name
        }
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** Taps the row or button that shows the text. */
    private fun tap(activity: Activity, text: String) {
        texts(activity)
        var view: View? = views(activity.window.decorView).first { it is TextView && it.isShown && it.text.toString() == text }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        (view ?: fail("nothing to tap for $text") as Nothing).performClick()
    }


    /** Opens the launcher, goes to "log in", types the credentials and returns the dashboard it opens. */
    private fun logIn(email: String): DashboardActivity {
        GlobalContext.get().koin.get<SharedPreferenceManager>().isIntroShown = true
        val login = Robolectric.buildActivity(MainLoginActivity::class.java).setup().get()
        until("welcome screen") { login.findViewById<View>(R.id.logIn)?.isShown == true }
        login.findViewById<View>(R.id.logIn)!!.performClick()
        until("log-in screen") { login.findViewById<View>(R.id.signInButton)?.isShown == true }
        login.findViewById<EditText>(R.id.emailEditText)!!.setText(email)
        login.findViewById<EditText>(R.id.passwordEditText)!!.setText(PASSWORD)
        login.findViewById<View>(R.id.signInButton)!!.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: android.content.Intent? = null
        until("dashboard opened") {
            next = app.nextStartedActivity ?: next
            next?.component?.className == DashboardActivity::class.java.name
        }
        return Robolectric.buildActivity(DashboardActivity::class.java, next).setup().get()
    }

    /** The phone's setting: whether the system may stop the app in the background. */
    private fun batteryOptimizations(on: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, !on)
    }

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

    /** Clicks the button of the card that names the text. */
    private fun click(activity: Activity, id: Int, card: String) {
        texts(activity)
        views(activity.window.decorView).first { button ->
            button.id == id && button.isShown && views(button.parent as View).any { it is TextView && card in it.text }
        }.performClick()
    }

    // ---- the server side, as other people's phones and the account's own start see it ----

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

    private fun invite(owner: Account, email: String, serial: String, role: String = "Family") {
        call("POST", "api/user/invite", owner.auth, mapOf("djguserid" to owner.id, "email" to email, "language" to "en",
            "productlist" to listOf(mapOf("productserialno" to serial, "djgrolecode" to role))))
    }

    /** The owner's member entry for an e-mail on one camera (null: none). */
    private fun member(owner: Account, email: String, serial: String): JsonObject? =
        call("GET", "api/user/members/${owner.id}", owner.auth, null).getAsJsonArray("MembersList").map { it.asJsonObject }
            .firstOrNull { it.get("Email").asString == email && it.get("Productserialno").asString == serial }

    private fun call(method: String, path: String, auth: String?, body: Any?) =
        send(method, path, auth, "application/json", if (body == null) null else Gson().toJson(body))

    private fun send(method: String, path: String, auth: String?, type: String, body: String?): JsonObject {
        val request = HttpRequest.newBuilder(URI.create(server.url() + "/" + path))
            .method(method, if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(body))
            .header("Content-Type", type)
        if (auth != null) request.header("Authorization", auth)
        val response = http.send(request.build(), HttpResponse.BodyHandlers.ofString())
        return JsonParser.parseString(response.body()).asJsonObject
    }

    companion object {
        const val PASSWORD = "Passw0rd!"
        private val http: HttpClient = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()
        lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            GlobalContext.stop()
            server = BackendServer.start()
            System.setProperty("babymonitor.server", server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.close()
        }
    }
}
