package com.dratano.babymonitor.ui.dashboard

import android.app.Activity
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratano.babymonitor.JobTest
import com.dratano.babymonitor.R
import com.dratano.babymonitor.SharedPreferenceManager
import com.bumptech.glide.Glide
import com.dratano.babymonitor.StartTest
import com.dratano.babymonitor.server.BackendServer
import com.dratano.babymonitor.ui.camera_setup.permissions.DisableBatteryOptimizationsActivity
import com.dratano.babymonitor.ui.camera_setup.permissions.DisableBatteryOptimizationsDeniedActivity
import com.dratano.babymonitor.ui.customer_support.HelpAndSupportActivity
import com.dratano.babymonitor.ui.login.MainLoginActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The dashboard and the jobs it opens, driven from the login screen against the BackendServer.
 * The jobs share one login.
 */
@RunWith(StartTest.Host::class)
class DashboardJobsTest : JobTest() {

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

    /** The battery-optimisation ask, then the dashboard and help and support. */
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

        // Battery optimisation: asked once, the system request, denied
        val ask = next(DisableBatteryOptimizationsActivity::class.java)
        ask.findViewById<View>(R.id.actionButton)!!.performClick()
        val request = shadowOf(ask).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.action)
        assertEquals("package:" + ask.packageName, request.dataString)
        shadowOf(ask).receiveResult(request, Activity.RESULT_CANCELED, null)
        next(DisableBatteryOptimizationsDeniedActivity::class.java)
        shadowOf(dashboard).receiveResult(ask.intent, Activity.RESULT_CANCELED, null)

        // Dashboard: own and invited cameras, members, the battery card; accept, pull to refresh, decline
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

        // Help and support: the help card, support info from the server, links, SMS and call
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

    /** A member the owner replaces by another shows as the new one after a refresh. */
    @Test
    fun replacedMemberIsShownAfterRefresh() {
        val ida = account("ida@example.com")
        addCamera(ida, "CAM7", "Nursery")
        invite(ida, "joe@example.com", "CAM7")
        batteryOptimizations(on = false)
        val dashboard = logIn("ida@example.com")
        until("member shown") { "joe@example.com" in texts(dashboard) }
        call("PUT", "api/user/invite/update", ida.auth, mapOf("djguserid" to ida.id, "email" to "joe@example.com",
            "devicetoken" to "", "language" to "en",
            "productlist" to listOf(mapOf("productserialno" to "CAM7", "djgrolecode" to "Family", "action" to "REMOVE"))))
        invite(ida, "kim@example.com", "CAM7")
        val refresh = dashboard.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        until("new member shown") { "kim@example.com" in texts(dashboard) && "joe@example.com" !in texts(dashboard) }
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

    /** Clicks the button of the card that names the text. */
    private fun click(activity: Activity, id: Int, card: String) {
        texts(activity)
        views(activity.window.decorView).first { button ->
            button.id == id && button.isShown && views(button.parent as View).any { it is TextView && card in it.text }
        }.performClick()
    }
}
