package com.dratano.babymonitor.server

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dratano.babymonitor.R
import com.dratano.babymonitor.StartTest
import com.dratano.babymonitor.enums.LoginType
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsActivity
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsBuilder
import com.dratano.babymonitor.ui.camera_settings.camera_name.SetCameraNameActivity
import com.dratano.babymonitor.ui.camera_settings.list.ItemSetting
import com.dratano.babymonitor.ui.login.MainLoginActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Camera jobs as a user does them, against the backend stand-in: a signed-up user logs
 * in on the app's launcher (its view model stores the account and the camera list) and works the
 * camera's screens; each test checks the screen and the server's state.
 */
@RunWith(StartTest.Host::class)
class CameraJobsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)

    /** Lets the main thread and the app's background calls run until [done]. */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(200) {
            idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out: $what ")
    }

    private fun http(method: String, path: String, body: Any?, auth: String = ""): JsonObject {
        val request = HttpRequest.newBuilder(URI.create(server.url() + "/" + path))
            .apply { if (auth.isNotEmpty()) header("Authorization", auth) }
            .method(method, HttpRequest.BodyPublishers.ofString(Gson().toJson(body)))
            .header("Content-Type", "application/json").build()
        val reply = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()
            .send(request, HttpResponse.BodyHandlers.ofString())
        return JsonParser.parseString(reply.body()).asJsonObject
    }

    /** Signs up and verifies over the server's API, then logs in through the app's login view model. */
    private fun logIn(email: String, password: String = "Passw0rd!") {
        http("POST", "api/v3/user/registration", mapOf("email" to email, "password" to password,
            "termsAndConditions" to true, "deviceToken" to "push", "language" to "en"))
        http("POST", "api/verification", mapOf("email" to email, "productcode" to "ParentUnit",
            "verificationcode" to server.lastCode(email), "verificationcodetype" to "VEREMAIL", "devicetoken" to "push"))
        val login = Robolectric.buildActivity(MainLoginActivity::class.java).setup().get().viewModel
        login.signIn("en", "Android", email, password, LoginType.MANUAL)
        waitFor("login") { login.signInResultEvent.value?.let { it.status == com.dratano.babymonitor.ResultWrapper.Status.SUCCESS } == true }
        // What the login screen opens next (intro, dashboard) is not followed here.
        idle()
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
    }

    private fun <T : Activity> open(screen: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(screen, intent).setup().get().also { idle() }

    /** Opens the screen [screen] this one started (the login screens' later starts are passed over). */
    private fun <T : Activity> Activity.next(screen: Class<T>): T {
        var intent = shadowOf(this).nextStartedActivity
        while (intent != null && intent.component?.className != screen.name) intent = shadowOf(this).nextStartedActivity
        return open(screen, intent ?: throw AssertionError("${screen.simpleName} not started"))
    }

    private fun settingsOf(serial: String): CameraSettingsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CameraSettingsActivity::class.java)
            .putExtra("CAMERA_PRODUCT_NO", serial)
        return open(CameraSettingsActivity::class.java, intent).also { a ->
            waitFor("settings list") { a.settingsAdapter.itemCount > 0 }
        }
    }

    /** The camera set up earlier: added on the server with the token the app holds, then the list reloaded by a new login. */
    private fun withCamera(email: String, serial: String, name: String) {
        logIn(email)
        val user = server.users.values.first { it.email == email }
        val token = server.accessTokens.entries.first { it.value == user.id }.key
        http("POST", "api/user/addcamera", mapOf("displayname" to name, "djguserid" to user.id,
            "productserialno" to serial, "productcode" to "ParentUnit", "wifiname" to "home", "tekauthkey" to "auth",
            "productusersetting" to CameraSettingsBuilder.generateDefaultSettings()), "Bearer $token")
        logIn(email)
    }

    /** Clicks the settings row titled [title], scrolled into view. */
    private fun CameraSettingsActivity.row(@StringRes title: Int) {
        val position = settingsAdapter.currentList.indexOfFirst { (it as? ItemSetting)?.itemName == title }
        val list = findViewById<RecyclerView>(R.id.settingsRecyclerView)!!
        list.scrollToPosition(position)
        idle()
        // A row takes one tap a second (OnSingleClickListener): the user pauses between taps.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    @Test
    fun cameraSettingsSavedOnServer() {
        withCamera("settings@example.com", SERIAL, "Nursery")
        val camera = server.cameras.getValue(SERIAL)
        val settings = settingsOf(SERIAL)
        assertEquals("Nursery", settings.findViewById<TextView>(R.id.cameraNameText)!!.text.toString())

        settings.row(R.string.monitor_settings_name_cell_title)
        settings.next(SetCameraNameActivity::class.java).apply {
            findViewById<TextView>(R.id.nameEditText)!!.text = "Bedroom"
            findViewById<View>(R.id.saveButton)!!.performClick()
        }
        waitFor("name saved") { camera.name == "Bedroom" }
    }

    companion object {
        const val SERIAL = "CAM0000001"
        lateinit var server: BackendServer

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
