/*
 * Drives MainLoginActivity and the screens it starts under Robolectric against a BackendServer
 * that one class-wide setup starts and publishes through the "babymonitor.server" system property.
 * Each test first makes its account directly over HTTP, posting the registration and then the
 * verification with the code the server recorded. It then works the UI by finding shown views,
 * setting text and clicking, idling the main looper between steps while the app's HTTP calls
 * finish. The outcome is read from the next activity intent the application recorded, reduced to
 * its simple class name.
 */
package com.dratano.babymonitor.ui.login

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dratano.babymonitor.R
import com.dratano.babymonitor.StartTest
import com.dratano.babymonitor.ui.privacy_terms.PrivacyPolicyActivity
import com.dratano.babymonitor.ui.walkthrought.IntroActivity
import com.dratano.babymonitor.server.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration

/** The account jobs, driven from the launcher against the backend stand-in. */
@RunWith(StartTest.Host::class)
class AccountJobsTest {

    /**
     * Shared by every test in the class: one server lives from the first test to the last, so
     * accounts made by one test stay on it for the others, and each test uses its own e-mail.
     */
    companion object {
        lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Stops any Koin container left by an earlier class before the server starts.
            stopKoin()
            server = BackendServer.start()
            // Set before any activity is built, as each test's application reads the server
            // address from this property.
            System.setProperty("babymonitor.server", server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.close()
            System.clearProperty("babymonitor.server")
        }
    }

    @After
    fun tearDown() {
        // Without this, the next test's application would find this test's Koin container still
        // running.
        stopKoin()
    }

    /**
     * Each step advances the main looper's clock by 100 ms and then sleeps 40 ms of real time so
     * the app's background HTTP threads can answer; the default 3 gives 30 steps, 3 s of looper
     * time and about 1.2 s of wall time.
     */
    private fun idle(seconds: Int = 3) = repeat(seconds * 10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(40)
    }

    /**
     * Sends a raw JSON body over HTTP/1.1 and parses the reply as a JSON object; a reply that is
     * not a JSON object throws, failing the test.
     */
    private fun call(method: String, path: String, body: String): JsonObject {
        val request = HttpRequest.newBuilder(URI.create(server.url() + "/" + path))
            .method(method, HttpRequest.BodyPublishers.ofString(body)).header("Content-Type", "application/json").build()
        val response = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()
            .send(request, HttpResponse.BodyHandlers.ofString())
        return JsonParser.parseString(response.body()).asJsonObject
    }

    /** A verified account made on the server, as sign-up leaves it (consent to the legal notice or not). */
    private fun account(email: String, password: String, terms: Boolean = true) {
        call("POST", "api/v3/user/registration", """{"email":"$email","password":"$password","termsAndConditions":$terms,"language":"en"}""")
        // Must follow the registration: server.lastCode(email) returns the code that registration
        // just produced.
        call("POST", "api/verification", """{"email":"$email","productcode":"ParentUnit","verificationcode":"${server.lastCode(email)}","verificationcodetype":"VEREMAIL"}""")
    }

    private fun launch(): MainLoginActivity {
        val activity = Robolectric.buildActivity(MainLoginActivity::class.java).setup().get()
        // Kept so that nextScreen can list this screen's texts when nothing was started.
        current = activity
        idle()
        return activity
    }

    /** The shown view with this id (hidden fragments below keep theirs). */
    private fun Activity.shown(id: Int): View {
        // Gathers every shown match in depth-first order; the last one is taken because a fragment
        // added over another comes later in the tree.
        val found = mutableListOf<View>()
        fun find(view: View) {
            if (view.id == id && view.isShown) found += view
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))
        }
        find(window.decorView)
        // With no shown match it falls back to findViewById, and the !! fails the test if the id
        // is not in the layout at all.
        return found.lastOrNull() ?: findViewById(id)!!
    }

    private fun Activity.click(id: Int) {
        val view = shown(id)
        // Fails with the id's resource name, such as "signInButton not shown", rather than
        // clicking a hidden view.
        assertTrue(resources.getResourceEntryName(id) + " not shown", view.isShown)
        view.performClick()
        idle()
    }

    private fun Activity.type(id: Int, text: String) {
        (shown(id) as EditText).setText(text)
        idle(1)
    }

    private fun Activity.texts(): List<String> = mutableListOf<String>().also { collect(window.decorView, it) }

    private fun collect(view: View, out: MutableList<String>) {
        // Skips INVISIBLE and GONE views together with their whole subtree.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    private var current: Activity? = null

    /**
     * Each call removes the intent it returns, so a second call gives the next started screen, or
     * null.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Turns ".ui.walkthrought.IntroActivity" into "IntroActivity"; with nothing started it returns
     * "none: " plus the current screen's texts, so a failed assertion shows where the app stopped.
     */
    private fun nextScreen(): String? =
        started()?.component?.shortClassName?.substringAfterLast('.')
            ?: ("none: " + current?.texts())

    private fun MainLoginActivity.logIn(email: String, password: String) {
        click(R.id.logIn)
        type(R.id.emailEditText, email)
        type(R.id.passwordEditText, password)
        // A longer idle follows because signing in waits on the server before starting the next
        // screen.
        click(R.id.signInButton)
        idle(5)
    }

    /** Types the code digit by digit into the PIN boxes, as the keyboard does. */
    private fun Activity.typePin(code: String) {
        val boxes = mutableListOf<EditText>()
        fun find(view: View) {
            if (view is EditText) boxes += view
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))
        }
        find(shown(R.id.otpView))
        // Fills one box per character in order; a code longer than the boxes found throws on
        // boxes[i].
        code.forEachIndexed { i, digit -> boxes[i].setText(digit.toString()) }
        idle(5)
    }

    @Test
    fun startWithAStoredAccountLogsInAgain() {
        account("bo@example.com", "Secret1!")
        launch().logIn("bo@example.com", "Secret1!")
        // This check removes the first launch's intent, so the check after the second launch sees
        // only what that launch started.
        assertEquals("IntroActivity", nextScreen())
        // The second launch has typed nothing; the app reaches the walkthrough again from the
        // account the first log-in stored.
        launch()
        assertEquals("IntroActivity", nextScreen())
    }

    @Test
    fun logInWithRightCredentialsLeavesForTheWalkthrough() {
        account("ann@example.com", "Secret1!")
        launch().logIn("ann@example.com", "Secret1!")
        assertEquals("IntroActivity", nextScreen())
    }

    /** Leaving the app right after tapping "Log in": the welcome screen is put away later without a crash. */
    @Test
    fun leavingRightAfterOpeningLogInDoesNotCrash() {
        // Built without launch() so the test keeps the controller and can drive the lifecycle
        // itself.
        val controller = Robolectric.buildActivity(MainLoginActivity::class.java).setup()
        current = controller.get()
        idle()
        controller.get().shown(R.id.logIn).performClick()
        // Paused and stopped straight after the click, before any idle, so the fragment change the
        // click started is still pending while the activity is stopped.
        controller.pause().stop()
        idle(1)
        controller.start().resume()
        idle(1)
        // After the resume, the log-in form's e-mail field is the shown view.
        assertTrue(controller.get().shown(R.id.emailEditText).isShown)
    }

    @Test
    fun signUpThenCodeLogsIn() {
        val activity = launch()
        activity.click(R.id.createAccountButton)
        activity.type(R.id.emailEditText, "cy@example.com")
        activity.type(R.id.passwordEditText, "Secret1!")
        activity.click(R.id.legalCheckBox)
        activity.click(R.id.signUpButton)
        idle(3)
        // The code is read from the server only after the sign-up request has had time to reach
        // it.
        activity.typePin(server.lastCode("cy@example.com"))
        assertEquals("OptInActivity", nextScreen())
    }

    @Test
    fun forgotPasswordThenCodeThenNewPasswordLogsIn() {
        account("di@example.com", "Secret1!")
        val activity = launch()
        activity.click(R.id.logIn)
        activity.type(R.id.emailEditText, "di@example.com")
        activity.click(R.id.forgotPasswordTextView)
        activity.click(R.id.sendButton)
        // The send step has to reach the server before lastCode returns this reset's code.
        idle(3)
        activity.typePin(server.lastCode("di@example.com"))
        activity.type(R.id.passwordEditText, "Better2@")
        activity.click(R.id.loginButton)
        idle(5)
        // The forgot-password step clears the preferences, which counts the walkthrough as seen.
        assertEquals("DashboardActivity", nextScreen())
    }

    @Test
    fun forgotPasswordTakesAnEmailTypedWithATrailingSpace() {
        account("gus@example.com", "Secret1!")
        val activity = launch()
        activity.click(R.id.logIn)
        // The trailing space is typed as-is; the code screen showing proves the reset request
        // still went through.
        activity.type(R.id.emailEditText, "gus@example.com ")
        activity.click(R.id.forgotPasswordTextView)
        activity.click(R.id.sendButton)
        idle(3)
        assertTrue("code screen", activity.findViewById<View>(R.id.otpView)?.isShown == true)
    }

    @Test
    fun logInTakesAnEmailTypedWithATrailingSpace() {
        account("hal@example.com", "Secret1!")
        launch().logIn("hal@example.com ", "Secret1!")
        assertEquals("IntroActivity", nextScreen())
    }

    @Test
    fun walkthroughPagesThenDashboardOnce() {
        account("ed@example.com", "Secret1!")
        launch().logIn("ed@example.com", "Secret1!")
        // Built from the intent the log-in started, which started() also removes from the queue.
        val intro = Robolectric.buildActivity(IntroActivity::class.java, started()).setup().get()
        current = intro
        // Five taps of the next button go through the pages; the last one starts the dashboard.
        repeat(5) { intro.click(R.id.nextButton) }
        assertEquals("DashboardActivity", nextScreen())
        launch()
        // With the walkthrough done, a fresh launch skips it and goes straight to the dashboard.
        assertEquals("DashboardActivity", nextScreen())
    }

    @Test
    fun legalNoticeConsentIsSentAndRemembered() {
        // Made without consent, so the log-in stops at the legal notice.
        account("flo@example.com", "Secret1!", terms = false)
        val login = launch()
        login.logIn("flo@example.com", "Secret1!")
        val notice = started()
        assertEquals("PrivacyPolicyActivity", notice?.component?.shortClassName?.substringAfterLast('.'))
        val policy = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, notice).setup().get()
        current = policy
        policy.click(R.id.checkbox)
        policy.click(R.id.continueButton)
        idle(3)
        // Continuing after ticking the box sends the consent and finishes the notice screen.
        assertTrue("consent screen still open", policy.isFinishing)
        // Back on the launcher, the log-in goes on past the notice.
        shadowOf(login).receiveResult(notice, Activity.RESULT_OK, null)
        idle(1)
        // The notice's own finish does not deliver a result here, so the test hands RESULT_OK back
        // to the launcher itself.
        assertEquals("IntroActivity", nextScreen())
    }
}
