/*
 * Drives the app's camera-settings screens under Robolectric against one BackendServer, which the
 * companion starts once per class and publishes under the babymonitor.server system property. The
 * test helpers call the server's API directly to make accounts and cameras, log in through the
 * login view model, and then open CameraSettingsActivity for the camera. From the settings screen
 * they follow each started screen through Robolectric's queue of started intents, work it, and
 * check the result in the server's stored camera settings. JUnit makes a new instance for each
 * test, so each test gets its own serial from System.nanoTime() on the shared server. A camera
 * must be added before the last login, because the app's camera list is only reloaded by a login.
 */
package com.dratano.babymonitor.server

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.StartTest
import com.dratano.babymonitor.databinding.ActivityPairingTheMonitorBindingImpl
import com.dratano.babymonitor.enums.LoginType
import com.dratano.babymonitor.ui.advance_settings.AdvancedSettingsActivity
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsActivity
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsBuilder
import com.dratano.babymonitor.ui.camera_settings.background_audio.CameraBackgroundAudioActivity
import com.dratano.babymonitor.ui.camera_settings.camera_notification.CameraNotificationActivity
import com.dratano.babymonitor.ui.camera_settings.camera_volume.CameraTalkVolumeActivity
import com.dratano.babymonitor.ui.camera_settings.front_light.CameraFrontLightActivity
import com.dratano.babymonitor.ui.camera_settings.list.ItemSetting
import com.dratano.babymonitor.ui.camera_settings.night_vision.CameraNightVisionActivity
import com.dratano.babymonitor.ui.camera_settings.video_quality.CameraVideoQualityActivity
import com.dratano.babymonitor.ui.camera_setup.connect.CameraConnectingActivity
import com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraPairingActivity
import com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraPlugInActivity
import com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraPoweringOnActivity
import com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraWiFiPasswordActivity
import com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraWiFiRouterActivity
import com.dratano.babymonitor.ui.camera_setup.what_you_need.scan_qr.CameraScanQrCodeActivity
import com.dratano.babymonitor.ui.camera_setup.what_you_need.wifi_connection.WiFiConnectionActivity
import com.dratano.babymonitor.ui.login.MainLoginActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import it.ennova.zerxconf.ZeRXconf
import it.ennova.zerxconf.model.NetworkServiceDiscoveryInfo
import java.net.InetAddress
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
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo

/**
 * Camera settings other than the name as a user works them, against the backend
 * stand-in: each change is saved, checked on the server and shown again; remove and unlink, the
 * Wi-Fi change through the setup steps.
 */
@RunWith(StartTest.Host::class)
class CameraSettingsJobsTest {

    /** Each test's own camera (the server lives through the whole class). */
    private val serial = "CAM" + System.nanoTime()

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    fun tearDown() {
        // Clears the global Koin context, so the next test can start a fresh one instead of
        // finding the old context still running.
        stopKoin()
    }

    /**
     * The main looper is paused, so posted work runs only when the clock is moved on: this
     * advances it by 100 ms and runs what falls due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)

    /**
     * Polls up to 200 rounds, each moving the looper on 100 ms and then sleeping 25 ms of real
     * time. The real sleep lets the app's background network calls finish, and the next idle runs
     * the results they posted to the main thread.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        // The condition is checked only after an idle, so even a condition that is already true
        // costs one 100 ms step.
        repeat(200) {
            idle()
            // Returning from inside repeat leaves waitFor itself, so the throw below is reached
            // only after all 200 rounds fail.
            if (done()) return
            Thread.sleep(25)
        }
        // After about 5 s of real sleep and 20 s of looper time the test fails, naming the step it
        // waited for.
        throw AssertionError("timed out: $what ")
    }

    /** A call with [body]: JSON, or a form when it is a string. */
    private fun http(path: String, body: Any?, auth: String = "", method: String = "POST"): JsonObject {
        // A String body is sent as it is, with the form content type. Any other body goes through
        // Gson as JSON, and a null body is sent as the JSON text null.
        val request = HttpRequest.newBuilder(URI.create(server.url() + "/" + path))
            .apply { if (auth.isNotEmpty()) header("Authorization", auth) }
            .method(method, HttpRequest.BodyPublishers.ofString(body as? String ?: Gson().toJson(body)))
            .header("Content-Type", if (body is String) "application/x-www-form-urlencoded" else "application/json").build()
        // A new client is built for each call and pinned to HTTP/1.1, so no HTTP/2 upgrade is
        // tried against the plain-http server.
        val reply = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()
            .send(request, HttpResponse.BodyHandlers.ofString())
        // The status code is never checked: a refused call passes unless its body is not a JSON
        // object, in which case parsing throws.
        return JsonParser.parseString(reply.body()).asJsonObject
    }

    /**
     * accessTokens maps each token to a user id, so this is the first token issued to that user.
     * It throws NoSuchElementException if that user has never received a token.
     */
    private fun token(email: String) = server.accessTokens.entries.first { it.value == user(email).id }.key
    /**
     * Throws NoSuchElementException when no user has that email, so callers must create the
     * account first.
     */
    private fun user(email: String) = server.users.values.first { it.email == email }

    /** Signs up, verifies and logs in over the server's API, as the account's owner did on another phone. */
    private fun account(email: String, password: String = "Passw0rd!"): String {
        // Registration leaves the account unverified until the call below.
        http("api/v3/user/registration", mapOf("email" to email, "password" to password,
            "termsAndConditions" to true, "deviceToken" to "push", "language" to "en"))
        // Verifies with the last code the server recorded for this email, so no mail is read.
        http("api/verification", mapOf("email" to email, "productcode" to "ParentUnit",
            "verificationcode" to server.lastCode(email), "verificationcodetype" to "VEREMAIL", "devicetoken" to "push"))
        http("api/oauth/token", "username=" + URLEncoder.encode(email, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8") +
            "&client_id=${server.dorelClientId()}&client_secret=${server.dorelClientSecret()}&grant_type=password",
            "Basic Y2xpZW50OnNlY3JldA==")
        // Returns the email so the caller can keep it as the account's handle, as
        // memberUnlinksCamera does with owner and member.
        return email
    }

    /** Logs in through the app's login view model (an account made over the API first when there is none). */
    private fun logIn(email: String, password: String = "Passw0rd!") {
        // A second login with the same email skips account creation and reuses the existing user.
        if (server.users.values.none { it.email == email }) account(email, password)
        // setup() runs the login screen through create, start and resume. Only its view model is
        // used, with sign-in called directly rather than typed into fields.
        val login = Robolectric.buildActivity(MainLoginActivity::class.java).setup().get().viewModel
        login.signIn("en", "Android", email, password, LoginType.MANUAL)
        // Only SUCCESS ends the wait: a failed sign-in keeps polling until waitFor times out.
        waitFor("login") { login.signInResultEvent.value?.status == ResultWrapper.Status.SUCCESS }
        // Lets the screens the login result triggers get started before the queue is drained
        // below.
        idle()
        // Each call removes one started intent, so this empties the queue and later next() calls
        // cannot pick up screens the login opened.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
    }

    /** The camera set up earlier, added on the server, then the list reloaded by a new login. */
    private fun withCamera(email: String) {
        // The first login creates the account and its token when needed, which the addcamera call
        // below needs.
        logIn(email)
        // Adds the camera with this test's serial, the name Nursery and the default settings, as
        // the logged-in user's Bearer call.
        http("api/user/addcamera", mapOf("displayname" to "Nursery", "djguserid" to user(email).id,
            "productserialno" to serial, "productcode" to "ParentUnit", "wifiname" to "home", "tekauthkey" to "auth",
            "productusersetting" to CameraSettingsBuilder.generateDefaultSettings()), "Bearer ${token(email)}")
        // Logs in again so the app's camera list includes the camera just added on the server.
        logIn(email)
    }

    /**
     * Builds the screen with the given intent, runs it to resumed, then idles once so work posted
     * during start-up runs.
     */
    private fun <T : Activity> open(screen: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(screen, intent).setup().get().also { idle() }

    /**
     * Started intents for other screens are taken off the queue and dropped on the way to the
     * wanted one.
     */
    private fun <T : Activity> Activity.next(screen: Class<T>): T {
        var intent = shadowOf(this).nextStartedActivity
        while (intent != null && intent.component?.className != screen.name) intent = shadowOf(this).nextStartedActivity
        // When the queue runs out without a match, the test fails with the wanted screen's simple
        // name.
        return open(screen, intent ?: throw AssertionError("${screen.simpleName} not started"))
    }

    /**
     * The settings screen finds its camera through the CAMERA_PRODUCT_NO extra, here the test's
     * serial.
     */
    private fun settings(): CameraSettingsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CameraSettingsActivity::class.java)
            .putExtra("CAMERA_PRODUCT_NO", serial)
        // The list fills after the screen opens, so this waits until the adapter holds at least
        // one item before rows are read.
        return open(CameraSettingsActivity::class.java, intent).also { a ->
            waitFor("settings list") { a.settingsAdapter.itemCount > 0 }
        }
    }

    /** A tap after the pause a user makes (OnSingleClickListener takes one tap a second). */
    private fun View.tap() {
        // Moves the looper on a full second first, so the one-tap-a-second guard accepts the click
        // even right after another tap.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        performClick()
        idle()
    }

    /**
     * Rows are found by their title resource, not by a fixed position, so reordered rows still
     * match.
     */
    private fun CameraSettingsActivity.rowView(@StringRes title: Int): View {
        // A missing title gives position -1, and the view holder lookup below then fails with a
        // NullPointerException.
        val position = settingsAdapter.currentList.indexOfFirst { (it as? ItemSetting)?.itemName == title }
        val list = findViewById<RecyclerView>(R.id.settingsRecyclerView)!!
        // RecyclerView binds only rows in view, so the row is scrolled in and laid out before its
        // holder is asked for.
        list.scrollToPosition(position)
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Each row tap pays the one-second pause of tap().
     */
    private fun CameraSettingsActivity.row(@StringRes title: Int) = rowView(title).tap()

    /**
     * The value shown on the row, which the tests compare with string resources or literal text.
     */
    private fun CameraSettingsActivity.value(@StringRes title: Int) =
        rowView(title).findViewById<TextView>(R.id.textData)!!.text.toString()

    /**
     * Walks a dotted path through the server's stored settings. For example,
     * "cameravolume.volumeswitch" reads settings["cameravolume"]["volumeswitch"]. The result is
     * JSON text, so strings keep their quotes ("\"on\"") while numbers and booleans are bare
     * ("600000", "false"). A missing key gives null through return@let.
     */
    private fun saved(path: String) = server.cameras.getValue(serial).settings.asJsonObject.let { s ->
        path.split('.').fold(s as JsonElement) { e, k -> e.asJsonObject.get(k) ?: return@let null }.toString()
    }

    /** Opens the screen behind the row [title], works it with [work], and returns it. */
    private fun <T : Activity> CameraSettingsActivity.change(@StringRes title: Int, screen: Class<T>, work: T.() -> Unit): T {
        // The row tap must start the screen, or next() fails with "not started".
        row(title)
        // work runs with the new screen as receiver, so its tap(id) calls find views in that
        // screen.
        return next(screen).apply(work)
    }

    /**
     * Taps the view with this id in the receiving screen, with the usual one-second pause.
     */
    private fun Activity.tap(id: Int) = findViewById<View>(id)!!.tap()

    /**
     * Changes five camera-wide settings and background audio one after another, each checked on
     * the server and on the settings list, then checks them again after a new login.
     */
    @Test
    fun settingsSavedOnServerAndShownAgain() {
        // The email is new to the server, so the camera's owner account is created here.
        withCamera("settings@example.com")
        // One settings screen stays open through all the changes below, so each check also proves
        // that this list refreshes.
        val settings = settings()
        // Compares the row with the translated string rather than literal text.
        fun shown(@StringRes title: Int, @StringRes value: Int) =
            waitFor("${settings.getString(title)} shown") { settings.value(title) == settings.getString(value) }

        // Checking On and saving stores the JSON string "on" under nightvision.mode.
        settings.change(R.string.monitor_settings_night_vision_cell_title, CameraNightVisionActivity::class.java) {
            tap(R.id.onCheckBox); tap(R.id.saveButton)
        }
        // Wait for the server side first, then for the list to show it.
        waitFor("night vision saved") { saved("tekbaseSettings.baseSettings.nightvision.mode") == "\"on\"" }
        waitFor("night vision shown") { settings.value(R.string.monitor_settings_night_vision_cell_title) == "On" }

        // The one tap on the switch flips it, and the save below stores ledcontrol.enabled as
        // false.
        settings.change(R.string.monitor_settings_front_light_cell_title, CameraFrontLightActivity::class.java) {
            tap(R.id.volumeSwitch)
            // The picture shows the camera with its light off.
            assertEquals(R.drawable.img_camera, shadowOf(findViewById<ImageView>(R.id.cameraImage)!!.drawable).createdFromResId)
            // Saves only after the picture has been checked, while the light is off.
            tap(R.id.saveButton)
        }
        // The boolean false shows bare in saved(), with no quotes.
        waitFor("front light saved") { saved("tekbaseSettings.baseSettings.ledcontrol.enabled") == "false" }
        shown(R.string.monitor_settings_front_light_cell_title, R.string.monitor_settings_state_off)

        // Choosing medium is checked on the server through the bitrate it stores.
        settings.change(R.string.monitor_settings_video_quality_cell_title, CameraVideoQualityActivity::class.java) {
            tap(R.id.mediumCheckBox); tap(R.id.saveButton)
        }
        waitFor("video quality saved") { saved("tekbaseSettings.baseSettings.deviceVideoResolution.bitrate") == "600000" }
        shown(R.string.monitor_settings_video_quality_cell_title, R.string.monitor_settings_video_quality_settings_short_medium_quality)

        // The first row of the sensitivity list is turned off before saving.
        settings.change(R.string.monitor_settings_notifications_cell_title, CameraNotificationActivity::class.java) {
            val list = findViewById<RecyclerView>(R.id.sensitivityRecyclerView)!!
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.switchView)!!.tap()
            tap(R.id.saveButton)
            // The wait sits inside the screen's work, so the save has closed the screen before the
            // server check starts.
            waitFor("notifications closed") { isFinishing }
        }
        // Only motion alerts change, so the row below still shows the noise-on label.
        waitFor("motion alerts saved") { saved("tekbaseSettings.baseSettings.motionAlerts.state") == "false" }
        shown(R.string.monitor_settings_notifications_cell_title, R.string.camera_settings_noise_on)

        // Turning the switch off stores the string "Off" under cameravolume.volumeswitch.
        settings.change(R.string.monitor_settings_two_way_talk_volume_cell_title, CameraTalkVolumeActivity::class.java) {
            tap(R.id.volumeSwitch); tap(R.id.saveButton)
        }
        waitFor("talk volume saved") { saved("cameravolume.volumeswitch") == "\"Off\"" }
        shown(R.string.monitor_settings_two_way_talk_volume_cell_title, R.string.monitor_settings_state_off)

        // Background audio is kept on the phone only; the screen reports back and the list reloads.
        val before = server.cameras.getValue(serial).settings.toString()
        // This row's screen is started for a result, which the settings screen reads when it comes
        // back.
        settings.row(R.string.monitor_settings_background_audio_cell_title)
        // A peek leaves the intent in the queue for next() below, and keeps its request code for
        // delivering the result.
        val intent = shadowOf(settings).peekNextStartedActivityForResult()
        // Saving here finishes the screen with a result, but nothing on the server changes.
        settings.next(CameraBackgroundAudioActivity::class.java).apply {
            tap(R.id.volumeSwitch); tap(R.id.saveButton)
            assertTrue(isFinishing)
            // Robolectric does not hand results back by itself, so the screen's result code and
            // intent are passed to the settings screen as its activity result.
            shadowOf(settings).receiveResult(intent.intent, shadowOf(this).resultCode, shadowOf(this).resultIntent)
        }
        // Runs the list reload that the result triggers.
        idle()
        shown(R.string.monitor_settings_background_audio_cell_title, R.string.monitor_settings_state_off)
        // The server's settings text is unchanged from before the background-audio change.
        assertEquals(before, server.cameras.getValue(serial).settings.toString())

        // Another login reloads the camera from the server: its settings show as saved.
        logIn("settings@example.com")
        // A fresh settings screen after the new login; settings() has already waited for its list,
        // so the values are read at once.
        settings().apply {
            // Night vision shows as literal text, while the other rows use string resources.
            assertEquals("On", value(R.string.monitor_settings_night_vision_cell_title))
            assertEquals(getString(R.string.monitor_settings_state_off), value(R.string.monitor_settings_front_light_cell_title))
            assertEquals(getString(R.string.monitor_settings_video_quality_settings_short_medium_quality),
                value(R.string.monitor_settings_video_quality_cell_title))
            assertEquals(getString(R.string.camera_settings_noise_on), value(R.string.monitor_settings_notifications_cell_title))
            assertEquals(getString(R.string.monitor_settings_state_off), value(R.string.monitor_settings_two_way_talk_volume_cell_title))
        }
    }

    /**
     * Scrolls the item into view so its holder is bound, and fails with a NullPointerException if
     * it still is not.
     */
    private fun RecyclerView.item(position: Int): View {
        scrollToPosition(position)
        idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Turns the pickers (id to value) of the open bottom sheet, as a user scrolls them, and closes it.
     * Returns the values they opened on.
     */
    private fun AdvancedSettingsActivity.pick(vararg choices: Pair<Int, String>): List<String> {
        // The newest BottomSheetDialogFragment in the screen's fragments: the sheet that the last
        // tap opened.
        val sheet = supportFragmentManager.fragments.last { it is BottomSheetDialogFragment } as BottomSheetDialogFragment
        val opened = choices.map { (id, value) ->
            val picker = sheet.view!!.findViewById<NumberPicker>(id)!!
            // Picker values are indexes into displayedValues.
            val old = picker.value
            // A value not in displayedValues gives index -1.
            picker.value = picker.displayedValues.indexOf(value)
            // Setting value in code does not call the change listener, so the listener is called
            // here with the old and new index, as a scroll by the user would.
            shadowOf(picker).onValueChangeListener.onValueChange(picker, old, picker.value)
            // The text the picker opened on, as shown in the returned list.
            picker.displayedValues[old]
        }
        // Dismisses the sheet and then idles, so the screen handles the closed sheet before the
        // next tap.
        sheet.dismiss()
        idle()
        return opened
    }

    /**
     * A developer account sets the mic gain, two switches, a second slider and the video mode and
     * quality on the advanced screen, then checks the server, the simple quality row and the
     * reopened screen.
     */
    @Test
    fun advancedSettingsSavedAndShownAgain() {
        // This email gives the test its own account on the shared server.
        val email = "developer@example.com"
        // The camera is added through the API before the role and property changes below.
        withCamera(email)
        // A developer account: the camera reports its microphone gain to the camera cloud.
        user(email).role = "DEVELOPER"
        // The camera starts with a mic gain of 60, which the slider is then moved away from.
        Cloud.setProperty(server.cameras.getValue(serial), "device.mic.gain", "60")
        // Logs in again after the server-side changes, so the app reloads the account and the
        // camera.
        logIn(email)
        // The simple quality screen stores the level in lower case ("normal").
        val settings = settings()
        // Low is saved first, so the quality picker below opens on that level.
        settings.change(R.string.monitor_settings_video_quality_cell_title, CameraVideoQualityActivity::class.java) {
            tap(R.id.lowCheckBox); tap(R.id.saveButton)
            waitFor("video quality saved") { isFinishing }
        }

        settings.change(R.string.advanced_settings_title, AdvancedSettingsActivity::class.java) {
            // The advanced list holds five items once loaded; the items below are used by position
            // 0 to 4.
            waitFor("advanced settings") { adapter.itemCount == 5 }
            // Turns on the advanced settings before the items are changed.
            tap(R.id.settingsSwitch)
            val list = findViewById<RecyclerView>(R.id.recyclerView)!!
            // Setting progress in code; the saved mic gain below becomes "80".
            list.item(0).findViewById<SeekBar>(R.id.seekBar)!!.progress = 80
            list.item(1).findViewById<View>(R.id.itemSwitch)!!.tap()
            list.item(2).findViewById<View>(R.id.itemSwitch)!!.tap()
            // The second slider is set to 2000, which the reopened screen shows again.
            list.item(3).findViewById<SeekBar>(R.id.seekBar)!!.progress = 2000
            // Opens the video-mode bottom sheet that pick() works below.
            list.item(4).findViewById<View>(R.id.videoModeValue)!!.tap()
            // The returned starting values are not checked for the mode.
            pick(R.id.widthPicker to "640", R.id.heightPicker to "360")
            list.item(4).findViewById<View>(R.id.videoQualityValue)!!.tap()
            // The picker opens on NORMAL, the upper-case form of the level the simple screen
            // saved.
            assertEquals(listOf("NORMAL"), pick(R.id.qualityPicker to "HIGH"))
            // One save covers every change made on this screen.
            tap(R.id.saveButton)
        }
        // The mic gain is stored as a camera property, not in the settings JSON, and is read
        // through its "value" field.
        waitFor("mic gain saved") { server.cameras.getValue(serial).properties["device.mic.gain"]?.get("value")?.asString == "80" }
        val video = "tekbaseSettings.baseSettings.deviceVideoResolution."
        // Width, height and quality share the deviceVideoResolution object; the width is waited
        // for first.
        waitFor("video mode saved") { saved(video + "width") == "640" }
        // Height is stored as a bare number and quality as a JSON string.
        assertEquals(listOf("360", "\"HIGH\""), listOf("height", "quality").map { saved(video + it) })
        // Advanced settings now own the video: the simple quality screen no longer opens.
        while (shadowOf(settings).nextStartedActivity != null) Unit
        // Taps the simple quality row once more.
        settings.row(R.string.monitor_settings_video_quality_cell_title)
        // No screen is started by the tap.
        assertEquals(null, shadowOf(settings).nextStartedActivity)

        // Opened again, the screen shows what was saved.
        settings().change(R.string.advanced_settings_title, AdvancedSettingsActivity::class.java) {
            // The reopened screen must reach its five items before they are read.
            waitFor("advanced settings") { adapter.itemCount == 5 }
            val list = findViewById<RecyclerView>(R.id.recyclerView)!!
            // Each control shows the value saved above.
            assertEquals(80, list.item(0).findViewById<SeekBar>(R.id.seekBar)!!.progress)
            assertTrue(list.item(1).findViewById<CompoundButton>(R.id.itemSwitch)!!.isChecked)
            assertTrue(list.item(2).findViewById<CompoundButton>(R.id.itemSwitch)!!.isChecked)
            assertEquals(2000, list.item(3).findViewById<SeekBar>(R.id.seekBar)!!.progress)
            // The video-mode text is the formatted string with the saved width and height.
            assertEquals(getString(R.string.video_mode, 640, 360, 15),
                list.item(4).findViewById<TextView>(R.id.videoModeValue)!!.text.toString())
            // Quality shows in upper case.
            assertEquals("HIGH", list.item(4).findViewById<TextView>(R.id.videoQualityValue)!!.text.toString())
        }
    }

    /** A camera that reports no number for its microphone gain: the screen still opens. */
    @Test
    fun oddMicGainStillOpensAdvancedSettings() {
        // This email gives the test its own account on the shared server.
        val email = "oddgain@example.com"
        withCamera(email)
        user(email).role = "DEVELOPER"
        // The mic gain is set to "auto", which is not a number.
        Cloud.setProperty(server.cameras.getValue(serial), "device.mic.gain", "auto")
        logIn(email)
        settings().change(R.string.advanced_settings_title, AdvancedSettingsActivity::class.java) {
            // The test passes if the list still reaches five items without the screen failing.
            waitFor("advanced settings") { adapter.itemCount == 5 }
        }
    }

    /** The camera is removed on another phone while its screen is open: the server refuses the save, and the screen stays. */
    @Test
    fun refusedSavesKeepTheirScreens() {
        // One settings screen stays open for both passes of the loop.
        withCamera("refused@example.com")
        val settings = settings()
        // The same steps run on the talk-volume and front-light screens, which both use the
        // volumeSwitch id.
        for ((title, screen) in listOf(R.string.monitor_settings_two_way_talk_volume_cell_title to CameraTalkVolumeActivity::class.java,
                R.string.monitor_settings_front_light_cell_title to CameraFrontLightActivity::class.java))
            settings.change(title, screen) {
                // A checked switch shows that the screen has loaded the camera.
                waitFor("camera loaded") { findViewById<CompoundButton>(R.id.volumeSwitch)!!.isChecked }
                // Takes the camera off the server's map directly; on the second pass there is
                // nothing left to remove.
                server.cameras.remove(serial)
                tap(R.id.volumeSwitch); tap(R.id.saveButton)
                // The save shows a dialog tagged "ProgressDialog" while waiting; its removal marks
                // the server's answer.
                waitFor("save refused") { supportFragmentManager.findFragmentByTag("ProgressDialog") == null }
                // The refused save leaves the screen open.
                assertTrue(!isFinishing)
            }
    }

    /** The phone on the Wi-Fi network [ssid], location allowed, no battery optimisation for the app. */
    private fun phoneOnWifi(ssid: String) {
        // Sets the phone's Wi-Fi state before any setup screen reads it.
        val app = RuntimeEnvironment.getApplication()
        val info = ShadowWifiInfo.newInstance()
        // The SSID is what the Wi-Fi form later shows as filled in.
        shadowOf(info).setSSID(ssid)
        shadowOf(info).setInetAddress(InetAddress.getByName("192.0.2.10"))
        // Wi-Fi is turned on and given this connection info.
        app.getSystemService(WifiManager::class.java)!!.let { it.isWifiEnabled = true; shadowOf(it).setConnectionInfo(info) }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Marks the active network as Wi-Fi for connectivity checks.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Android reports the connected SSID only to apps with fine location permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Marks the app as exempt from battery optimisation.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
    }

    /** Wi-Fi change: the setup steps again for this camera, which then reports on the phone's new network. */
    @Test
    fun cameraMovedToAnotherWifi() {
        // Changes the camera's Wi-Fi through the setup steps, then checks that the server and the
        // still-open settings row both show the new network.
        withCamera("mover@example.com")
        // The phone's network must be set before the settings screen opens.
        phoneOnWifi("Office")
        val settings = settings()
        // The Wi-Fi row first opens a confirmation dialog, answered below.
        settings.row(R.string.monitor_settings_wifi_network_update_cell_title)
        settings.supportFragmentManager.fragments.last().view!!.findViewById<View>(R.id.positiveButton)!!.tap()
        // Each step is opened from the screen before it, through its own started intents.
        var step: Activity = settings
        for (screen in listOf(CameraWiFiPasswordActivity::class.java, CameraWiFiRouterActivity::class.java,
                CameraPlugInActivity::class.java, CameraPoweringOnActivity::class.java))
            // Each of these four screens is answered with yes.
            step = step.next(screen).apply { tap(R.id.yesLayout) }
        val wifi = step.next(WiFiConnectionActivity::class.java)
        // The SSID field starts with the phone's current network.
        assertEquals("Office", wifi.findViewById<EditText>(R.id.ssidEditText)!!.text.toString())
        wifi.findViewById<EditText>(R.id.passwordEditText)!!.setText("secret123")
        // The password is typed before Next is pressed.
        wifi.tap(R.id.nextButton)
        // Opens the pairing screen that the Wi-Fi form started.
        val pairing = wifi.next(CameraPairingActivity::class.java)
        (pairing.binding as ActivityPairingTheMonitorBindingImpl).mboundView8.tap()
        // The QR step is also answered with yes.
        val shown = pairing.next(CameraScanQrCodeActivity::class.java).apply { tap(R.id.yesLayout) }
        // The connecting screen is opened and then waits for the camera.
        shown.next(CameraConnectingActivity::class.java)
        // The camera joins the new network and answers the app's search there.
        ZeRXconf.advertise(NetworkServiceDiscoveryInfo("camera-$serial", "_camera_discover._udp.",
            mapOf("camera_serial" to serial.toByteArray(), "camera_authkey" to "auth".toByteArray())))
        // The server records the camera's new Wi-Fi name.
        waitFor("Wi-Fi saved") { server.cameras.getValue(serial).wifi == "Office" }
        // The settings screen opened at the start shows the new network on its row.
        waitFor("Wi-Fi shown") { settings.value(R.string.monitor_settings_wifi_network_update_cell_title) == "Office" }
    }

    /** Taps "remove" on the settings list and confirms in the dialog. */
    private fun CameraSettingsActivity.remove() {
        // Tapping the remove row opens a confirmation dialog.
        row(R.string.monitor_settings_remove_product_cell_title)
        // The dialog is the newest fragment of the screen; its positive button confirms.
        supportFragmentManager.fragments.last().view!!.findViewById<View>(R.id.positiveButton)!!.tap()
    }

    /** The screen closes, reporting the camera gone to the screen that opened it. */
    private fun CameraSettingsActivity.closedAsRemoved() {
        // The screen finishes on its own after a removal.
        waitFor("settings closed") { isFinishing }
        // The extra defaults to false, so a result without it fails the check.
        assertTrue(shadowOf(this).resultIntent.getBooleanExtra(CameraSettingsActivity.EXTRA_IS_CAMERA_REMOVED, false))
    }

    /**
     * A null info leaves the phone with no active network.
     */
    private fun CameraSettingsActivity.network(info: android.net.NetworkInfo?) {
        shadowOf(getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(info)
        // Announces the change as a connectivity broadcast.
        sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS) // the screen hears of it after 3 s
    }

    /**
     * Removes the camera as its owner, first offline and then online.
     */
    @Test
    fun ownerRemovesCamera() {
        // This email gives the test its own account on the shared server.
        withCamera("remover@example.com")
        val settings = settings()
        // Offline, removing only tells the user the request failed.
        val online = settings.getSystemService(ConnectivityManager::class.java)!!.activeNetworkInfo
        // Takes the phone offline before the remove request.
        settings.network(null)
        // Confirms the remove while offline.
        settings.remove()
        // The newest fragment is the error dialog, showing the failed-request message.
        assertEquals(settings.getString(R.string.alert_failed_request_message), settings.supportFragmentManager.fragments
            .last().view!!.findViewById<TextView>(R.id.messageText)!!.text.toString())
        // The camera is still on the server.
        assertTrue(server.cameras.containsKey(serial))

        // Restores the network info saved before going offline.
        settings.network(online)
        // The same remove steps, now online.
        settings.remove()
        // The screen reports the camera gone.
        settings.closedAsRemoved()
        // The server drops the camera.
        waitFor("camera removed") { !server.cameras.containsKey(serial) }
    }

    /**
     * A member the owner invited gives up their access, and the owner keeps the camera.
     */
    @Test
    fun memberUnlinksCamera() {
        // The owner never logs in through the app: account() makes the token for the calls below.
        val owner = account("owner@example.com")
        // Adds the camera under the owner with the owner's token.
        http("api/user/addcamera", mapOf("displayname" to "Nursery", "djguserid" to user(owner).id,
            "productserialno" to serial, "productcode" to "ParentUnit", "wifiname" to "home", "tekauthkey" to "auth",
            "productusersetting" to CameraSettingsBuilder.generateDefaultSettings()), "Bearer ${token(owner)}")
        // The member's account is also made over the API.
        val member = account("member@example.com")
        // The owner invites the member to this camera with the Family role.
        http("api/user/invite", mapOf("djguserid" to user(owner).id, "email" to member, "language" to "en",
            "productlist" to listOf(mapOf("productserialno" to serial, "djgrolecode" to "Family"))), "Bearer ${token(owner)}")
        // The member accepts with PUT, quoting the paired id from the link the invite created.
        http("api/user/acceptance", mapOf("djguserid" to user(member).id, "status" to "Yes", "devicetoken" to "push",
            "pairedproductid" to server.links.first { it.email == member && it.serial == serial }.pairedId), "Bearer ${token(member)}", "PUT")
        // Acceptance makes the member's link Active.
        assertEquals("Active", server.links.first { it.email == member && it.serial == serial }.status)

        // The member only gives up their access: the camera stays with its owner.
        logIn(member)
        // The member logs in through the app and opens the camera's settings.
        settings().apply {
            // A member sees no camera-wide rows such as night vision or the Wi-Fi network.
            val titles = settingsAdapter.currentList.mapNotNull { (it as? ItemSetting)?.itemName }
            // Night vision is missing from the member's rows.
            assertTrue(R.string.monitor_settings_night_vision_cell_title !in titles)
            // The Wi-Fi row is missing too.
            assertTrue(R.string.monitor_settings_wifi_network_update_cell_title !in titles)
            // Removal runs the same steps as for an owner.
            remove()
            closedAsRemoved()
        }
        // Only the member's link to this camera is deleted.
        waitFor("access removed") { server.links.none { it.email == member && it.serial == serial } }
        // The camera stays on the server.
        assertTrue(server.cameras.containsKey(serial))
    }

    /**
     * The server and the system property are shared by every test in the class.
     */
    companion object {
        /**
         * Set in startServer before any test runs, so reading it earlier throws.
         */
        lateinit var server: BackendServer

        /**
         * Runs once before the class's first test.
         */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // One server for all the class's tests, which is why each test uses its own serial.
            server = BackendServer.start()
            // Publishes the server's URL under babymonitor.server.
            System.setProperty("babymonitor.server", server.url())
        }

        /**
         * Runs once after the class's last test.
         */
        @JvmStatic
        @AfterClass
        fun stopServer() {
            // Closes the server.
            server.close()
            // Clears the property so later test classes do not see the closed server's URL.
            System.clearProperty("babymonitor.server")
        }
    }
}
