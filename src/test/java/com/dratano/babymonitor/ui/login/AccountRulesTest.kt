/*
 * Checks the rules and error paths of log-in, sign-up and password reset by driving
 * MainLoginActivity and the screens it starts under Robolectric against a BackendServer started
 * once for the class. Accounts are made over HTTP, and the server's view of an account is read
 * back by getting an OAuth token with the shared password and then asking the server for the user
 * record. Error messages are checked by gathering the texts of dialog fragments that are added and
 * showing, searched through nested fragment managers. Waits use until(), which re-checks a
 * condition between one-second idles. Offline mode comes from clearing the active network on the
 * ConnectivityManager shadow, and a screen rotation from recreating the activity controller.
 */
package com.dratano.babymonitor.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.dratano.babymonitor.R
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.StartTest
import com.dratano.babymonitor.server.BackendServer
import com.dratano.babymonitor.ui.dashboard.DashboardActivity
import com.dratano.babymonitor.ui.privacy_terms.opt_in.OptInActivity
import com.dratano.babymonitor.ui.walkthrought.IntroActivity
import com.dratano.babymonitor.ui.user_settings.UserSettingsActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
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
 * The rules and error paths of the account jobs: marketing opt-in, the log-in errors,
 * wrong codes at sign-up and password reset, the sign-up form's e-mail check, the start
 * after a failed log-in and the old app's push token.
 */
@RunWith(StartTest.Host::class)
class AccountRulesTest {

    /**
     * One server serves the whole class, so every test uses its own e-mail to keep accounts apart.
     */
    companion object {
        lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Stops any Koin container left over before the server and the first application
            // start.
            stopKoin()
            server = BackendServer.start()
            System.setProperty("babymonitor.server", server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.close()
            System.clearProperty("babymonitor.server")
        }

        /**
         * Used by account() and by logUser(), which always logs in with it; a test that checks
         * logUser expects the account to still have this password.
         */
        const val PASSWORD = "Secret1!"
    }

    @After
    fun tearDown() {
        // Glide is a process-wide singleton, so it is torn down along with Koin and does not carry
        // over into the next test's application.
        Glide.tearDown()
        stopKoin()
    }

    @Test
    fun marketingOptInIsSentAndShownAgainAsSaved() {
        account("gus@example.com")
        // With the walkthrough marked as seen, log-in goes to the dashboard instead of
        // IntroActivity.
        GlobalContext.get().koin.get<SharedPreferenceManager>().isIntroShown = true
        launch().logIn("gus@example.com", PASSWORD)
        // The dashboard is opened first; the opt-in screen it starts is the next intent in the
        // queue.
        val dashboard = next(DashboardActivity::class.java)

        // The dashboard's first load asks once, as the account has not answered yet.
        val optIn = next(OptInActivity::class.java)
        optIn.click(R.id.checkbox)
        optIn.click(R.id.continueButton)
        // Finishing the screen marks that the answer has been handled.
        until("opt-in saved") { optIn.isFinishing }
        val user = logUser("gus@example.com")
        assertTrue(user["isMarketingAllowed"].asBoolean)
        // After an answer the server no longer asks to show the opt-in.
        assertFalse(user["isMarketingCanBeShown"].asBoolean)

        // Shown again from the user settings, ticked as saved.
        dashboard.click(R.id.settingsIcon)
        val settings = next(UserSettingsActivity::class.java)
        settings.tap(str(R.string.alert_marketing_opt_in_title))
        val again = next(OptInActivity::class.java)
        // Polled because the saved choice arrives from the server after the screen is shown.
        until("saved choice shown") { (again.shown(R.id.checkbox) as CheckBox).isChecked }
    }

    @Test
    fun logInOfflineWrongPasswordThenLock() {
        account("hal@example.com")
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetworkInfo
        // The network in use is saved first and put back at the next step, so only the first
        // log-in runs offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val offline = launch()
        offline.logIn("hal@example.com", PASSWORD)
        // The dialog texts are the failure message, so a failed check shows what the app did say.
        assertTrue(offline.dialogs().toString(), str(R.string.alert_no_network_connection_message) in offline.dialogs())
        shadowOf(connectivity).setActiveNetworkInfo(network)

        val login = launch()
        login.logIn("hal@example.com", "Wrong1!x")
        assertTrue(login.dialogs().toString(), str(R.string.alert_login_details_incorrect_title) in login.dialogs())
        // Walks child fragment managers too, since a progress dialog may belong to a nested
        // fragment.
        fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // The "ProgressDialog" tag is how the progress fragment is found; it must be gone once the
        // error dialog is up.
        assertFalse("progress left up", all(login.supportFragmentManager).any { it.tag == "ProgressDialog" && it.isAdded })
        // The fourth failure in a row locks the button and says so.
        repeat(3) { login.click(R.id.signInButton); idle(5) }
        assertTrue(login.dialogs().toString(), str(R.string.alert_account_first_time_temporarily_locked) in login.dialogs())
        assertFalse("sign-in button still enabled", login.shown(R.id.signInButton).isEnabled)
        // No screen was started by any of the failed attempts.
        assertEquals(null, started())
    }

    @Test
    fun wrongPasswordWhileThePhoneTurnsClosesTheProgress() {
        account("ivy@example.com")
        // Kept as a controller so the activity can be recreated in the middle of the request.
        val controller = Robolectric.buildActivity(MainLoginActivity::class.java).setup()
        idle()
        controller.get().apply {
            click(R.id.logIn)
            type(R.id.emailEditText, "ivy@example.com")
            type(R.id.passwordEditText, "Wrong1!x")
            // Clicked without idling, so the sign-in request is still in flight when the activity
            // is recreated.
            shown(R.id.signInButton).performClick()
        }
        // Turned while the server checks the password: the answer reaches the new screen.
        val login = controller.recreate().get()
        idle(5)
        assertTrue(login.dialogs().toString(), str(R.string.alert_login_details_incorrect_title) in login.dialogs())
        fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        assertFalse("progress left up", all(login.supportFragmentManager).any { it.tag == "ProgressDialog" && it.isAdded })
    }

    @Test
    fun unverifiedAccountLogsInToTheVerificationScreen() {
        // Registered but never verified, so the account is not yet e-mail-verified.
        call("POST", "api/v3/user/registration", """{"email":"ida@example.com","password":"$PASSWORD","termsAndConditions":true,"language":"en"}""")
        // Saved to prove that the verification screen asks the server for a new code.
        val first = server.lastCode("ida@example.com")
        val login = launch()
        login.logIn("ida@example.com", PASSWORD)
        // The verification screen sends a fresh code at once.
        assertTrue("no code sent again", server.lastCode("ida@example.com") != first)
        assertTrue(login.dialogs().toString(), str(R.string.alert_verification_code_sent_message) in login.dialogs())
        // The fresh code, not the first one, is typed into the boxes.
        login.typePin(server.lastCode("ida@example.com"))
        assertTrue(logUser("ida@example.com")["IsEmailVerified"].asBoolean)
    }

    @Test
    fun signUpChecksTheEmailThenRejectsAWrongCode() {
        val activity = launch()
        activity.click(R.id.createAccountButton)
        // An address without a dot in its domain part, which the form's check rejects.
        activity.type(R.id.emailEditText, "jo@example")
        activity.type(R.id.passwordEditText, PASSWORD)
        activity.click(R.id.legalCheckBox)
        activity.click(R.id.signUpButton)
        assertTrue(activity.dialogs().toString(), str(R.string.alert_incorrect_email_format_message) in activity.dialogs())
        // No code was recorded, so the bad address never reached the registration call.
        assertEquals(null, server.lastCode("jo@example"))

        // Only the e-mail is retyped; the password and the ticked box stay from the first attempt.
        activity.type(R.id.emailEditText, "jo@example.com")
        activity.click(R.id.signUpButton)
        idle(3)
        activity.typePin(wrong(server.lastCode("jo@example.com")))
        assertTrue(activity.dialogs().toString(), str(R.string.alert_invalid_verification_code_title) in activity.dialogs())
        // A wrong code leaves the account unverified on the server.
        assertFalse(logUser("jo@example.com")["IsEmailVerified"].asBoolean)
        // The code screen stays and nothing new is started.
        assertEquals(null, started())
    }

    @Test
    fun wrongResetCodeKeepsThePassword() {
        account("kim@example.com")
        val activity = launch()
        activity.click(R.id.logIn)
        activity.type(R.id.emailEditText, "kim@example.com")
        activity.click(R.id.forgotPasswordTextView)
        activity.click(R.id.sendButton)
        idle(3)
        activity.typePin(wrong(server.lastCode("kim@example.com")))
        assertTrue(activity.dialogs().toString(), str(R.string.alert_invalid_verification_code_title) in activity.dialogs())
        // The new-password step, with its login button, is not shown after a wrong code.
        assertFalse("new password screen shown", activity.findViewById<View>(R.id.loginButton)?.isShown == true)
        // logUser logs in with PASSWORD, so getting a user id back shows the old password still
        // works.
        assertTrue(logUser("kim@example.com").has("DJGUserId"))
    }

    @Test
    fun startAfterAFailedLogInReachesTheWelcomeScreen() {
        account("lou@example.com")
        // The failed log-in leaves the typed, wrong password stored for the next start.
        launch().logIn("lou@example.com", "Wrong1!x")
        // The next start tries the stored, wrong password once, signs out and shows the welcome screen.
        val start = launch()
        until("welcome screen") { start.findViewById<View>(R.id.createAccountButton)?.isShown == true }
        // Signing out clears the stored e-mail to an empty string.
        assertEquals("", GlobalContext.get().koin.get<SharedPreferenceManager>().userEmail)
        // The start shows the welcome screen in place and starts no other screen.
        assertEquals(null, started())
    }

    @Test
    fun logInDeactivatesTheOldAppsPushTokenAndForgetsIt() {
        // The server account carries the token also stored below, so the log-in can match them.
        account("max@example.com", deviceToken = "old-app-token")
        val old = RuntimeEnvironment.getApplication().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE)
        // commit() writes at once, so the value is there before the app is launched.
        old.edit().putString("regId", "old-app-token").commit()
        launch().logIn("max@example.com", PASSWORD)
        // After the log-in the stored token reads as empty.
        assertEquals("", old.getString("regId", ""))
        // Confirms the log-in went on to the walkthrough after handling the token.
        next(IntroActivity::class.java)
    }

    // ---- the user and the server ----

    private fun str(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /**
     * Adds one to each digit and wraps 9 to 0, so "1290" becomes "2301"; every digit changes, so
     * the result is never the real code.
     */
    private fun wrong(code: String) = code.map { '0' + (it - '0' + 1) % 10 }.joinToString("")

    /**
     * Each step advances the main looper's clock by 100 ms and sleeps 40 ms of real time so
     * background HTTP threads can answer; seconds × 10 steps in all.
     */
    private fun idle(seconds: Int = 3) = repeat(seconds * 10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(40)
    }

    /**
     * Checks the condition up to 100 times with a one-second idle between checks, then fails with
     * the given description.
     */
    private fun until(what: String, done: () -> Boolean) {
        repeat(100) { if (done()) return; idle(1) }
        fail("timed out waiting for: $what")
    }

    /**
     * The Authorization header is added only when auth is given; the reply must be a JSON object
     * or the parse throws.
     */
    private fun request(method: String, path: String, body: String, type: String, auth: String?): JsonObject {
        val builder = HttpRequest.newBuilder(URI.create(server.url() + "/" + path))
            .method(method, HttpRequest.BodyPublishers.ofString(body)).header("Content-Type", type)
        auth?.let { builder.header("Authorization", it) }
        val response = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()
            .send(builder.build(), HttpResponse.BodyHandlers.ofString())
        return JsonParser.parseString(response.body()).asJsonObject
    }

    private fun call(method: String, path: String, body: String, auth: String? = null) =
        request(method, path, body, "application/json", auth)

    /** A verified account with consent, as sign-up and the legal-notice consent leave it. */
    private fun account(email: String, deviceToken: String = "") {
        // An empty deviceToken is sent unless the test gives one.
        call("POST", "api/v3/user/registration", """{"email":"$email","password":"$PASSWORD","termsAndConditions":true,"language":"en","deviceToken":"$deviceToken"}""")
        call("POST", "api/verification", """{"email":"$email","productcode":"ParentUnit","verificationcode":"${server.lastCode(email)}","verificationcodetype":"VEREMAIL"}""")
    }

    /** The account as the server reports it at log-in. */
    private fun logUser(email: String): JsonObject {
        // Only the values are URL-encoded; the keys are plain ASCII and are joined as they are.
        val form = mapOf("username" to email, "password" to PASSWORD, "grant_type" to "password",
            "client_id" to server.dorelClientId(), "client_secret" to server.dorelClientSecret())
            .entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }
        // The token request carries its own fixed Basic header, separate from the client id and
        // secret in the form.
        val token = request("POST", "api/oauth/token", form, "application/x-www-form-urlencoded", "Basic Y2xpZW50OnNlY3JldA==")
        // The access token from the form log-in authorises the request for this e-mail's user
        // record.
        return call("POST", "api/loguser", """{"email":"$email"}""", "Bearer " + token["access_token"].asString)
    }

    private fun launch(): MainLoginActivity {
        val activity = Robolectric.buildActivity(MainLoginActivity::class.java).setup().get()
        idle()
        return activity
    }

    /**
     * Removes and returns the next intent the application recorded, or null when none is left.
     */
    private fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The next screen of the given kind the app started, shown. */
    private fun <T : Activity> next(screen: Class<T>): T {
        var intent: Intent? = null
        until("${screen.simpleName} started") {
            // A poll that finds nothing keeps the last intent seen, while an intent for another
            // screen is replaced by the next one.
            intent = started() ?: intent
            intent?.component?.className == screen.name
        }
        // Idled after setup so the new screen's first loads can finish before the test uses it.
        return Robolectric.buildActivity(screen, intent).setup().get().also { idle() }
    }

    /**
     * Lazy depth-first listing that gives each view before its children.
     */
    private fun views(view: View): Sequence<View> = sequenceOf(view) +
        if (view is ViewGroup) (0 until view.childCount).asSequence().flatMap { views(view.getChildAt(it)) } else emptySequence()

    /** The shown view with this id (hidden fragments below keep theirs). */
    private fun Activity.shown(id: Int): View =
        views(window.decorView).lastOrNull { it.id == id && it.isShown } ?: findViewById(id)!!

    private fun Activity.click(id: Int) {
        val view = shown(id)
        assertTrue(resources.getResourceEntryName(id) + " not shown", view.isShown)
        view.performClick()
        idle()
    }

    /** Taps the row that shows the text. */
    private fun Activity.tap(text: String) {
        val root = window.decorView
        // Measures and lays out the window at a width of 1080 and a height of at most 20000 before
        // searching, so rows created during layout exist as views.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
        var view: View? = views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
        // Climbs from the matching text to the nearest ancestor with a click listener, which is
        // the row that handles the tap.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        (view ?: throw AssertionError("nothing to tap for $text")).performClick()
        idle()
    }

    private fun Activity.type(id: Int, text: String) {
        (shown(id) as EditText).setText(text)
        idle(1)
    }

    /** The texts of the dialogs open over the screen. */
    private fun FragmentActivity.dialogs(): List<String> {
        // Recurses through child fragment managers, keeping only added fragments and only dialogs
        // that are showing right now.
        fun all(manager: FragmentManager): List<DialogFragment> = manager.fragments.filter { it.isAdded }.flatMap {
            (if (it is DialogFragment && it.dialog?.isShowing == true) listOf(it) else emptyList()) + all(it.childFragmentManager)
        }
        // Reads the TextViews inside each dialog fragment's own view; a dialog fragment with no
        // view adds nothing.
        return all(supportFragmentManager).flatMap { d -> d.view?.let { views(it) }.orEmpty() }
            .filterIsInstance<TextView>().map { it.text.toString() }
    }

    private fun MainLoginActivity.logIn(email: String, password: String) {
        click(R.id.logIn)
        type(R.id.emailEditText, email)
        type(R.id.passwordEditText, password)
        // The longer idle that follows gives the server time to check the password before the
        // result is read.
        click(R.id.signInButton)
        idle(5)
    }

    /** Types the code digit by digit into the PIN boxes, as the keyboard does. */
    private fun Activity.typePin(code: String) {
        // The boxes are the EditTexts under the shown otpView, in layout order; a code longer than
        // the list throws.
        val boxes = views(shown(R.id.otpView)).filterIsInstance<EditText>().toList()
        code.forEachIndexed { i, digit -> boxes[i].setText(digit.toString()) }
        idle(5)
    }
}
