/*
 * Runs the account-settings screens end to end under Robolectric, against a BackendServer started
 * once for the class and reached over real HTTP with java.net.http. Each test registers and
 * verifies a fresh account through the server API, signs in through the launcher, opens settings
 * from the dashboard, and then moves screen to screen by reading the next started intent and
 * building that activity. Checks combine what the screens and their BaseDialog fragments show with
 * what the server reports. One such check is whether the server still accepts the access token the
 * app stored at sign-in. The server URL is set as the babymonitor.server system property while the
 * class runs.
 */
package com.dratano.babymonitor.ui.user_settings

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dratano.babymonitor.R
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.StartTest
import com.dratano.babymonitor.enums.AppTheme
import com.dratano.babymonitor.local.DorelDataBase
import com.dratano.babymonitor.server.BackendServer
import com.dratano.babymonitor.ui.camera_setup.intro.CameraIntroActivity
import com.dratano.babymonitor.ui.camera_settings.list.ItemSetting
import com.dratano.babymonitor.ui.camera_settings.list.ItemSettingsSwitch
import com.dratano.babymonitor.ui.dashboard.DashboardActivity
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.ui.login.MainLoginActivity
import com.dratano.babymonitor.ui.user_settings.change_email.ChangeEmailActivity
import com.dratano.babymonitor.ui.user_settings.change_email.password.ConfirmPasswordActivity
import com.dratano.babymonitor.ui.user_settings.change_email.verification.ChangeEmailVerificationActivity
import com.dratano.babymonitor.ui.user_settings.change_password.ChangePasswordActivity
import com.dratano.babymonitor.ui.user_settings.new_device.NewDeviceActivity
import com.dratano.babymonitor.ui.user_settings.user_name.UserNameActivity
import com.google.gson.Gson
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
 * The user settings jobs, each driven from the dashboard's settings button after logging in
 * on the launcher, against the backend stand-in.
 */
@RunWith(StartTest.Host::class)
class UserSettingsJobsTest {

    @After
    fun tearDown() {
        // Each test signs in through a new application, so the global Koin context is stopped
        // after each test to let the next one start its own.
        GlobalContext.stop()
    }

    @Test
    fun nameIsSavedOnTheServerAndShown() {
        val settings = settings("name@example.com")
        settings.row(R.string.account_settings_full_name)
        next(UserNameActivity::class.java).apply {
            type(R.id.nameEditText, "Ann Lee")
            tap(R.id.saveButton)
            until("name screen closed") { isFinishing }
        }
        // The name is read back through a new log-in on the server, which shows that the save
        // reached the server and not only the screen.
        assertEquals("Ann Lee", account("name@example.com").get("Fullname").asString)
        // The settings header is polled until it shows the new name.
        until("new name shown") { settings.findViewById<TextView>(R.id.userName)!!.text.toString() == "Ann Lee" }
    }

    @Test
    fun emailChangeAsksPasswordThenCodeThenSignsOut() {
        val settings = settings("old@example.com")
        settings.row(R.string.account_settings_login_email)
        next(ChangeEmailActivity::class.java).apply {
            type(R.id.newEmailEditText, "new@example.com")
            tap(R.id.confirmButton)
        }
        next(ConfirmPasswordActivity::class.java).apply {
            type(R.id.currentPasswordEditText, PASSWORD)
            tap(R.id.confirmButton)
        }
        val verification = next(ChangeEmailVerificationActivity::class.java)
        // A wrong code first: the server refuses it and the app says so; the address stays.
        verification.typePin(if (server.lastCode("new@example.com") == "000000") "111111" else "000000")
        assertEquals(str(R.string.alert_invalid_verification_code_title), dialogText(verification, R.id.titleText))
        assertEquals("old@example.com", account("old@example.com").get("Email").asString)
        // Dismissing the alert returns to the PIN boxes for the next attempt.
        verification.dialogTap(R.id.positiveButton)
        // A new code: the digits typed so far are cleared.
        verification.typePin("1")
        // One digit was typed before asking for a new code, so the check below can see that
        // resending clears every box.
        verification.tap(R.id.resendCodeTextView)
        assertEquals(str(R.string.alert_verification_code_sent_to_new_email_message), dialogText(verification, R.id.messageText))
        assertTrue(views(verification.findViewById(R.id.otpView)!!).filterIsInstance<EditText>().all { it.text.isEmpty() })
        verification.dialogTap(R.id.positiveButton)
        // lastCode now gives the resent code. Once it is accepted, the server holds the new
        // address and no longer takes the old token, which signedOut confirms.
        verification.typePin(server.lastCode("new@example.com"))
        assertEquals(str(R.string.alert_prepare_for_log_out_after_email_change_message), dialogText(verification, R.id.messageText))
        assertEquals("new@example.com", account("new@example.com").get("Email").asString)
        assertTrue(signedOut("new@example.com"))
        verification.dialogTap(R.id.positiveButton)
        assertEquals(MainLoginActivity::class.java.name, started()?.component?.className)
        // The stored e-mail is emptied as part of the sign-out that follows the change.
        assertEquals("", prefs().userEmail)
    }

    @Test
    fun emailChangeConfirmSaysWhyAnInputIsRefused() {
        val settings = settings("same@example.com")
        settings.row(R.string.account_settings_login_email)
        val change = next(ChangeEmailActivity::class.java)
        // Entering the current address must be refused with a reason, but only when confirm is
        // tapped.
        change.type(R.id.newEmailEditText, "same@example.com")
        // Greyed, not disabled: the tap says why.
        assertTrue(change.findViewById<View>(R.id.confirmButton)!!.isEnabled)
        change.tap(R.id.confirmButton)
        assertEquals(str(R.string.alert_change_email_on_same_message), dialogText(change, R.id.messageText))
        change.dialogTap(R.id.positiveButton)
        change.type(R.id.newEmailEditText, "other@example.com")
        change.tap(R.id.confirmButton)
        next(ConfirmPasswordActivity::class.java).apply {
            // "short" does not meet the password rule. The button still takes the tap and answers
            // with the invalid-password alert.
            type(R.id.currentPasswordEditText, "short")
            assertTrue(findViewById<View>(R.id.confirmButton)!!.isEnabled)
            tap(R.id.confirmButton)
            assertEquals(str(R.string.alert_invalid_password_message), dialogText(this, R.id.messageText))
        }
    }

    @Test
    fun passwordChangeSignsOutAndTheNewPasswordSignsIn() {
        val settings = settings("pass@example.com")
        settings.row(R.string.account_settings_password)
        val change = next(ChangePasswordActivity::class.java)
        change.type(R.id.currentPasswordEditText, PASSWORD)
        change.type(R.id.newPasswordEditText, "Better2@x")
        change.tap(R.id.confirmButton)
        until("signed out") { signedOut("pass@example.com") }
        // Logging in on the server with the new password, and getting the account back, shows that
        // the password was changed.
        assertEquals("pass@example.com", account("pass@example.com", "Better2@x").get("Email").asString)
        until("success notice") { dialogs(change).isNotEmpty() }
        change.dialogTap(R.id.positiveButton)
        assertEquals(MainLoginActivity::class.java.name, started()?.component?.className)
        // logIn returns only once the dashboard starts, so a sign-in through the app with the new
        // password is the final check.
        logIn("pass@example.com", "Better2@x")
    }

    @Test
    fun darkThemeAndCellularWarningAreKeptAndShownAgain() {
        var settings = settings("theme@example.com")
        // The warning is flipped relative to its current value, so the test holds whatever default
        // the preferences start with.
        val warning = prefs().isCellUsageWarningEnable
        settings.switch(R.string.account_settings_cellular_usage)
        assertEquals(!warning, prefs().isCellUsageWarningEnable)
        settings.switch(R.string.account_settings_dark_mode)
        // The dark theme is saved as soon as the switch is tapped; the dialog that follows is then
        // confirmed.
        assertEquals(AppTheme.DARK.themeName, prefs().appTheme)
        settings.dialogTap(R.id.positiveButton)

        // A new settings screen is opened to check that both choices are read back from storage
        // and not carried by the old screen.
        settings = open(UserSettingsActivity::class.java, Intent(settings, UserSettingsActivity::class.java))
        assertEquals(AppTheme.DARK, settings.currentTheme)
        assertTrue(settings.switchOn(R.string.account_settings_dark_mode))
        // Row texts take the theme's colour: light on the dark theme's background.
        val background = TypedValue().also { settings.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }.data
        val title = settings.rowView(R.string.account_settings_dark_mode).findViewById<TextView>(R.id.titleText)!!.currentTextColor
        // Luminance runs from 0 (black) to 1 (white), so a gap above 0.5 means light text on a
        // dark background. For example, white text at 1.0 on a background at 0.2 gives 0.8.
        assertTrue("row text readable on the dark background", Color.luminance(title) - Color.luminance(background) > 0.5f)
        assertEquals(!warning, settings.switchOn(R.string.account_settings_cellular_usage))
        // Back to light: applied at once, the screen restarts in it.
        settings.switch(R.string.account_settings_dark_mode)
        assertEquals(AppTheme.LIGHT.themeName, prefs().appTheme)
        // Switching back to light restarts the screen at once, which shows up as a newly started
        // UserSettingsActivity intent.
        assertEquals(UserSettingsActivity::class.java.name, started()?.component?.className)
    }

    @Test
    fun darkModeAsksOnceAfterTheScreenIsTurned() {
        // The controller is built from the first settings screen's intent so it can be rebuilt as
        // a turn of the phone would do.
        val screen = Robolectric.buildActivity(UserSettingsActivity::class.java, settings("turn@example.com").intent).setup()
        screen.recreate()
        val settings = screen.get()
        until("settings list") { settings.settingsAdapter.itemCount > 0 }
        settings.switch(R.string.account_settings_dark_mode)
        until("dialog shown") { dialogs(settings).isNotEmpty() }
        // Exactly one dialog is expected after the rebuild.
        assertEquals(1, dialogs(settings).size)
    }

    @Test
    fun addDeviceOpensTheCameraStepOnceAfterTheScreenIsTurned() {
        val screen = Robolectric.buildActivity(NewDeviceActivity::class.java, Intent(settings("add@example.com"), NewDeviceActivity::class.java)).setup()
        // The device screen opens the camera step by itself on creation, and that intent is
        // consumed here.
        until("camera step opened") { started()?.component?.className == CameraIntroActivity::class.java.name }
        screen.recreate()
        until("choices shown") { screen.get().adapter.itemCount > 0 }
        // generateSequence drains every intent started since the rebuild. Any intent for
        // CameraIntroActivity among them would mean the rebuilt screen started the camera step
        // again.
        assertFalse(generateSequence { started() }.any { it.component?.className == CameraIntroActivity::class.java.name })
    }

    @Test
    fun signOutLogsOutOnTheServerClearsLocalDataAndOpensTheLauncher() {
        val settings = settings("out@example.com")
        settings.row(R.string.account_settings_sign_out)
        settings.dialogTap(R.id.positiveButton)
        until("signed out") { signedOut("out@example.com") }
        // The launcher finds no account to sign in with and shows the welcome screen.
        val launcher = next(MainLoginActivity::class.java)
        // Both stored credentials are emptied, which leaves the launcher nothing to sign in with.
        assertEquals("", prefs().userEmail)
        assertEquals("", prefs().userPassword)
        until("welcome screen") { launcher.findViewById<View>(R.id.logIn)?.isShown == true }
    }

    // ---- the user, as the app sees them ----

    /** The account service's token the app holds for the user. */
    private var token = ""

    /** A verified account made on the server, logged in on the launcher, its settings opened from the dashboard. */
    private fun settings(email: String): UserSettingsActivity {
        // Registration followed by verification with the last code the server sent leaves the
        // account ready to sign in.
        call("POST", "api/v3/user/registration", mapOf("email" to email, "password" to PASSWORD,
            "termsAndConditions" to true, "language" to "en"))
        call("POST", "api/verification", mapOf("email" to email, "productcode" to "ParentUnit",
            "verificationcode" to server.lastCode(email), "verificationcodetype" to "VEREMAIL"))
        val dashboard = logIn(email, PASSWORD)
        // The access token in the row found by getByServerId(0) is read on the IO scheduler and
        // awaited with blockingGet. signedOut later asks the server about this token.
        token = GlobalContext.get().koin.get<DorelDataBase>().tokenDao.getByServerId(0)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet().accessToken
        // The token must be accepted now, so that a later signedOut result of true shows a change.
        assertFalse(signedOut(email))
        dashboard.tap(R.id.settingsIcon)
        // The wait lasts until the adapter holds rows, so row lookups in the tests find their
        // items.
        return next(UserSettingsActivity::class.java).also { s -> until("settings list") { s.settingsAdapter.itemCount > 0 } }
    }

    private fun logIn(email: String, password: String): DashboardActivity {
        prefs().isIntroShown = true
        val login = Robolectric.buildActivity(MainLoginActivity::class.java).setup().get()
        until("welcome screen") { login.findViewById<View>(R.id.logIn)?.isShown == true }
        login.tap(R.id.logIn)
        until("log-in screen") { login.findViewById<View>(R.id.signInButton)?.isShown == true }
        login.type(R.id.emailEditText, email)
        login.type(R.id.passwordEditText, password)
        login.tap(R.id.signInButton)
        return next(DashboardActivity::class.java)
    }

    private fun prefs() = GlobalContext.get().koin.get<SharedPreferenceManager>()

    /** The account as the server gives it to a fresh log-in with these credentials. */
    private fun account(email: String, password: String = PASSWORD): JsonObject {
        val form = mapOf("username" to email, "password" to password, "client_id" to server.dorelClientId(),
            "client_secret" to server.dorelClientSecret(), "grant_type" to "password", "scope" to "read write")
            .entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }
        val access = send("POST", "api/oauth/token", "Basic Y2xpZW50OnNlY3JldA==", "application/x-www-form-urlencoded", form)
            .get("access_token").asString
        // The new access token authorises loguser, whose reply is the account as the server holds
        // it.
        return call("POST", "api/loguser", mapOf("email" to email, "password" to "", "devicetoken" to ""), "Bearer $access")
    }

    /** The server no longer takes the app's token for the account. */
    private fun signedOut(email: String) =
        call("POST", "api/loguser", mapOf("email" to email, "password" to ""), "Bearer $token").get("messageCode").asInt == 401

    private fun str(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /**
     * Each call consumes one started intent and returns null once none are left.
     */
    private fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun <T : Activity> open(screen: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(screen, intent).setup().get().also { idle() }

    /** The next screen of the given kind the app started (others opened meanwhile are passed over). */
    private fun <T : Activity> next(screen: Class<T>): T {
        var intent: Intent? = null
        until("${screen.simpleName} started") {
            intent = started()
            intent?.component?.className == screen.name
        }
        // The intent cannot be null here, because the wait only ends once an intent has matched
        // the screen.
        return open(screen, intent!!)
    }

    /** Taps a view; a tap counts once a second (OnSingleClickListener), so the user pauses first. */
    private fun Activity.tap(id: Int) {
        // One second of Robolectric time passes first, so this tap is not dropped as a repeat of
        // the previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        findViewById<View>(id)!!.performClick()
        idle()
    }

    private fun Activity.type(id: Int, text: String) {
        // The field takes focus before the text is set, as it would while the user types.
        findViewById<EditText>(id)!!.apply { requestFocus(); setText(text) }
        idle()
    }

    /** The settings row titled [title], scrolled into view. */
    private fun UserSettingsActivity.rowView(@StringRes title: Int): View {
        // Plain rows and switch rows both store the title's string resource id in itemName.
        // indexOfFirst gives -1 when nothing matches, and the lookup below then throws.
        val position = settingsAdapter.currentList.indexOfFirst {
            (it as? ItemSetting)?.itemName == title || (it as? ItemSettingsSwitch)?.itemName == title
        }
        val list = findViewById<RecyclerView>(R.id.recyclerView)!!
        idle()
        list.scrollToPosition(position)
        // The list is measured at 1080 wide and at most 20000 tall, then laid out. This binds the
        // scrolled-to row so its view holder can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun UserSettingsActivity.row(@StringRes title: Int) {
        val row = rowView(title)
        // Rows wait a second before the click, for the same reason as tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row.performClick()
        idle()
    }

    private fun UserSettingsActivity.switch(@StringRes title: Int) {
        // The switch widget is clicked directly, not the row, and with no pause first.
        rowView(title).findViewById<View>(R.id.settingsSwitch)!!.performClick()
        idle()
    }

    private fun UserSettingsActivity.switchOn(@StringRes title: Int) =
        rowView(title).findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.settingsSwitch)!!.isChecked

    private fun dialogs(activity: Activity) =
        (activity as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<BaseDialog>().filter { it.isAdded }

    private fun dialogText(activity: Activity, id: Int): String {
        until("dialog shown") { dialogs(activity).isNotEmpty() }
        // The last dialog in the list is the newest one, so its text is read.
        return dialogs(activity).last().view!!.findViewById<TextView>(id)!!.text.toString()
    }

    private fun Activity.dialogTap(button: Int) {
        until("dialog shown") { dialogs(this).isNotEmpty() }
        // The pause keeps the dialog button's click from being dropped as a repeat tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialogs(this).last().view!!.findViewById<View>(button)!!.performClick()
        idle()
    }

    /** Types the code digit by digit into the PIN boxes, as the keyboard does. */
    private fun Activity.typePin(code: String) {
        // The boxes are taken in layout order, and digit i goes into box i. A code longer than the
        // number of boxes throws.
        val boxes = views(findViewById(R.id.otpView)!!).filterIsInstance<EditText>().toList()
        code.forEachIndexed { i, digit -> boxes[i].setText(digit.toString()) }
        idle()
    }

    /**
     * Walks the view tree depth-first and lazily, each parent before its children.
     */
    private fun views(view: View): Sequence<View> = sequenceOf(view) +
        if (view is ViewGroup) (0 until view.childCount).asSequence().flatMap { views(view.getChildAt(it)) } else emptySequence()

    /**
     * The condition is always true, so this runs one 100 ms slice of the main looper and returns.
     */
    private fun idle() = until("idle") { true }

    private fun until(what: String, done: () -> Boolean) {
        // Up to 300 rounds, each of 100 ms Robolectric time and 20 ms real time. That is about 30
        // s on the looper clock and at least 6 s of real sleep, which lets work on other threads,
        // such as HTTP calls, finish.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        // Fails with the description of the wait that never came true.
        fail("timed out waiting for: $what")
    }

    // ---- the server ----

    private fun call(method: String, path: String, body: Any, auth: String? = null) =
        send(method, path, auth, "application/json", Gson().toJson(body))

    private fun send(method: String, path: String, auth: String?, type: String, body: String): JsonObject {
        // Every method is sent with a body, GET included. The reply must be a JSON object, or
        // parsing throws.
        val request = HttpRequest.newBuilder(URI.create(server.url() + "/" + path))
            .method(method, HttpRequest.BodyPublishers.ofString(body)).header("Content-Type", type)
        if (auth != null) request.header("Authorization", auth)
        return JsonParser.parseString(http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body()).asJsonObject
    }

    companion object {
        const val PASSWORD = "Passw0rd!"
        /**
         * One HTTP/1.1 client is shared by every request in the class.
         */
        private val http: HttpClient = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()
        lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Any Koin context left from an earlier class is stopped before this class starts.
            GlobalContext.stop()
            server = BackendServer.start()
            // The property holds the running server's URL until stopServer clears it.
            System.setProperty("babymonitor.server", server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // The server is closed and the property cleared once all tests in the class have run.
            server.close()
            System.clearProperty("babymonitor.server")
        }
    }
}
