/*
 * Drives the app's APU setup, APU sensitivity and camera firmware screens under Robolectric
 * against a local BackendServer that holds the accounts, cameras and APUs. Each test signs up and
 * logs in with logIn, then withCamera adds a camera (and optionally an APU) over HTTP and logs in
 * again so the app loads the device. After that, screens are opened with open and followed with
 * next. Clicks go through tap, dialogTap and row, and waitFor bridges the main looper with the
 * real network threads. The server and its data live for the whole class, so each test uses its
 * own address and serials. Tests that need timed waits install clock as the Rx computation
 * scheduler only after logging in.
 */
package com.dratano.babymonitor.server

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratano.babymonitor.R
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.ext.devices.toCameraInfo
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringFragment
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainActivity
import com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo
import com.dratano.babymonitor.StartTest
import com.dratano.babymonitor.enums.LoginType
import com.dratano.babymonitor.ui.apu_setup.complete.ApuSetupCompleteActivity
import com.dratano.babymonitor.ui.apu_setup.connection.AutoApuConnectionActivity
import com.dratano.babymonitor.ui.apu_setup.connection.ManualApuConnectionActivity
import com.dratano.babymonitor.ui.apu_setup.intro.ApuSetupIntroActivity
import com.dratano.babymonitor.ui.apu_setup.step_1.ApuSetupStep1Activity
import com.dratano.babymonitor.ui.apu_setup.step_2.ApuSetupStep2Activity
import com.dratano.babymonitor.ui.apu_setup.step_3.ApuSetupStep3Activity
import com.dratano.babymonitor.ui.apu_setup.step_4.ApuSetupStep4Activity
import com.dratano.babymonitor.ui.apu_settings.ApuSettingsActivity
import com.dratano.babymonitor.ui.apu_settings.sensitivity.BaseApuSensitivityActivity
import com.dratano.babymonitor.ui.apu_settings.sensitivity.motion.ApuMotionSensitivityActivity
import com.dratano.babymonitor.ui.apu_settings.sensitivity.noise.ApuNoiseSensitivityActivity
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsActivity
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsBuilder
import com.dratano.babymonitor.ui.camera_settings.list.ItemSetting
import com.dratano.babymonitor.ui.camera_settings.SettingsAdapter
import com.dratano.babymonitor.ui.customer_support.HelpAndSupportActivity
import com.dratano.babymonitor.ui.dialog.ApuNotFoundDialog
import com.dratano.babymonitor.ui.firmware.update.manual.ManualFirmwareUpdateActivity
import com.dratano.babymonitor.ui.login.MainLoginActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.net.URI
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
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * APU and firmware jobs as a user does them, against the backend stand-in, whose camera
 * side plays the camera and the APU. The app's 10 s polls and 2 min search limit run on a test
 * clock the test moves on.
 */
@RunWith(StartTest.Host::class)
class ApuFirmwareJobsTest {
    /**
     * Once installed, timed Rx operators on the computation scheduler only move forward when the
     * test calls advanceTimeBy.
     */
    private val clock = TestScheduler()

    @After
    fun tearDown() {
        // Without the reset, the next test's login would run on a clock that nothing advances.
        RxJavaPlugins.setComputationSchedulerHandler(null)
        stopKoin()
    }

    /**
     * Runs main-looper tasks that fall due within 100 ms of Robolectric's paused clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)

    /** Lets the main thread and the app's background calls run until [done]. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // 200 rounds of 100 ms looper time plus 25 ms real sleep: about 5 s of real time before
        // failing. The sleep lets HTTP calls on background threads finish between checks.
        repeat(200) {
            idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out: $what ")
    }

    /**
     * Sends body as JSON and parses the reply as a JSON object. A reply that is not an object
     * throws. The Authorization header is added only when auth is not empty.
     */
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
        // A null code means the server never sent this address a code, so registration and
        // verification run once per address. A second withCamera for the same address only logs in
        // again.
        if (server.lastCode(email) == null) {
            http("POST", "api/v3/user/registration", mapOf("email" to email, "password" to password,
                "termsAndConditions" to true, "deviceToken" to "push", "language" to "en"))
            http("POST", "api/verification", mapOf("email" to email, "productcode" to "ParentUnit",
                "verificationcode" to server.lastCode(email), "verificationcodetype" to "VEREMAIL", "devicetoken" to "push"))
        }
        // The login screen's view model is called directly instead of filling in its fields.
        val login = Robolectric.buildActivity(MainLoginActivity::class.java).setup().get().viewModel
        login.signIn("en", "Android", email, password, LoginType.MANUAL)
        waitFor("login") { login.signInResultEvent.value?.let { it.status == com.dratano.babymonitor.ResultWrapper.Status.SUCCESS } == true }
        idle()
        // Empties the queue of started-activity intents that the login left, so later checks in
        // next and in the monitoring test start from nothing.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
    }

    /** The camera set up earlier (added with the token the app holds), then the list reloaded by a new login. */
    private fun withCamera(email: String, serial: String, apu: String? = null) {
        logIn(email)
        val user = server.users.values.first { it.email == email }
        // The token the server issued to this user at login, which is the one the app also holds.
        val token = "Bearer " + server.accessTokens.entries.first { it.value == user.id }.key
        // The camera gets the default settings the app itself would build. Its reply carries
        // Pairedproductid, which the APU needs as its parentid.
        val camera = http("POST", "api/user/addcamera", mapOf("displayname" to "Nursery", "djguserid" to user.id,
            "productserialno" to serial, "productcode" to "ParentUnit", "wifiname" to "home", "tekauthkey" to "auth",
            "productusersetting" to CameraSettingsBuilder.generateDefaultSettings()), token)
        if (apu != null) {
            // The server links the APU to the camera before the APU is registered over HTTP.
            server.pairApu(serial, apu)
            http("POST", "api/user/addapudevice", mapOf("productserialno" to apu, "parentserialno" to serial,
                "parentid" to camera.get("Pairedproductid").asString, "productcode" to "APU"), token)
        }
        // A second login makes the app load its device list again, now including the camera.
        logIn(email)
    }

    /**
     * setup() takes the activity through create, start and resume. The idle then runs what those
     * posted.
     */
    private fun <T : Activity> open(screen: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), screen)): T =
        Robolectric.buildActivity(screen, intent).setup().get().also { idle() }

    /** Opens the screen [screen] this one starts (at once or once its background call is back). */
    private fun <T : Activity> Activity.next(screen: Class<T>): T {
        var intent: Intent? = null
        waitFor("${screen.simpleName} started") {
            // Robolectric queues started intents without opening them. The sequence ends at the
            // first null, and any intent for another screen is taken off the queue and dropped on
            // the way.
            intent = generateSequence { shadowOf(this).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
            intent != null
        }
        // Opens a new instance of the screen with the intent that was found, since nothing else
        // launches it.
        return open(screen, intent!!)
    }

    /** A tap after the one-a-second pause OnSingleClickListener wants. */
    private fun Activity.tap(id: Int) {
        // Moves the looper clock one second so the click is not taken as a repeat of the previous
        // one.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        findViewById<View>(id)!!.performClick()
        idle()
    }

    /** Taps a button of the dialog on top, once one that has it shows. */
    private fun AppCompatActivity.dialogTap(id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        var button: View? = null
        waitFor("a dialog with its button") {
            // Takes the topmost dialog that is added, not being removed and showing. It searches
            // its view, or the window's decor view when the fragment has no view of its own.
            // Waiting is needed because a dialog may open only after a background call returns.
            button = supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
                .lastOrNull { it.isAdded && !it.isRemoving && it.dialog?.isShowing == true }
                ?.let { (it.view ?: it.dialog!!.window!!.decorView).findViewById(id) }
            button != null
        }
        button!!.performClick()
        idle()
    }

    /**
     * Looks up an object in the global Koin container that the app started.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().koin.get()

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    /** The list on [activity] showing [adapter]. */
    private fun list(activity: Activity, adapter: RecyclerView.Adapter<*>): RecyclerView {
        // A depth-first search from the window's decor view that matches the list by adapter
        // identity, so two lists on one screen are told apart. The !! fails when no list shows
        // that adapter.
        fun find(v: View): RecyclerView? = if (v is RecyclerView && v.adapter === adapter) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)!!
    }

    /** Clicks the settings row titled [title], scrolled into view. */
    private fun Activity.row(adapter: SettingsAdapter, @StringRes title: Int) {
        // The row may appear only after the settings load, so the wait comes first.
        waitFor("settings list") { adapter.currentList.any { (it as? ItemSetting)?.itemName == title } }
        val position = adapter.currentList.indexOfFirst { (it as? ItemSetting)?.itemName == title }
        val list = list(this, adapter)
        // findViewHolderForAdapterPosition returns null for rows that are not bound, so the row is
        // scrolled into view and laid out first.
        list.scrollToPosition(position)
        idle()
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** The sensitivity screen's slider, once the APU's settings are loaded. */
    private fun slider(screen: BaseApuSensitivityActivity): SeekBar {
        // The slider sits in the first item, which exists only once the APU's settings have
        // arrived.
        waitFor("sensitivity item") { screen.sensitivityAdapter.itemCount > 0 }
        idle()
        return list(screen, screen.sensitivityAdapter).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<SeekBar>(R.id.soundBar)!!
    }

    /** The APU's settings as the server holds them. */
    private fun apuSetting(name: String): Int {
        // Reads only the first APU of the SERIAL_SETTINGS camera. Its stored settings are turned
        // into JSON text, and the regex takes the number after "name":{"state":. For example,
        // "motionSensitivity":{"state":20,…} gives 20. The result is -1 when there are no settings
        // or no such entry.
        val settings = server.cameras.getValue(SERIAL_SETTINGS).apus.first().settings?.toString().orEmpty()
        return Regex("\"$name\":\\{\"state\":(\\d+)").find(settings)?.groupValues?.get(1)?.toInt() ?: -1
    }

    @Test
    fun apuSetupFindsNothingThenPairsByHand() {
        withCamera("apu@example.com", SERIAL)
        // Installed after withCamera, so the logins ran on the real scheduler and only the search
        // timer waits for clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }

        val intro = open(ApuSetupIntroActivity::class.java)
        intro.tap(R.id.actionButton)
        val step1 = intro.next(ApuSetupStep1Activity::class.java)
        step1.tap(R.id.yesLayout)
        val step2 = step1.next(ApuSetupStep2Activity::class.java)
        step2.tap(R.id.yesLayout)
        val auto = step2.next(AutoApuConnectionActivity::class.java)
        // The APU was not paired: the search gives up after two minutes.
        idle()
        // The APU is not yet paired on the server, so moving the clock two minutes ends the
        // automatic search.
        clock.advanceTimeBy(2, TimeUnit.MINUTES)
        waitFor("not-found dialog") { auto.supportFragmentManager.fragments.any { it is ApuNotFoundDialog } }
        auto.dialogTap(R.id.manualButton)

        val step3 = auto.next(ApuSetupStep3Activity::class.java)
        step3.tap(R.id.yesLayout)
        // Pairing happens on the server between steps 3 and 4, so the manual connection that
        // follows finds the APU.
        server.pairApu(SERIAL, APU)
        val step4 = step3.next(ApuSetupStep4Activity::class.java)
        step4.tap(R.id.yesLayout)
        val manual = step4.next(ManualApuConnectionActivity::class.java)
        waitFor("APU added") { text(manual, R.id.titleText) == manual.getString(R.string.apu_connected_title) }
        // The server's record for the camera must hold exactly this one APU.
        assertEquals(listOf(APU), server.cameras.getValue(SERIAL).apus.map { it.serial })

        manual.tap(R.id.actionButton)
        manual.next(ApuSetupCompleteActivity::class.java)
        // The connecting screen closes itself when it opens the completion screen.
        assertTrue(manual.isFinishing)
    }

    /** Support during the search leaves it: back from help goes past the connecting screen. */
    @Test
    fun supportLeavesTheApuSearch() {
        withCamera("apusupport@example.com", SERIAL_SUPPORT)
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // The connecting screen is opened on its own here, without the setup steps, so the camera
        // serial is put into the preferences first.
        koin<SharedPreferenceManager>().camSerialNo = SERIAL_SUPPORT
        val auto = open(AutoApuConnectionActivity::class.java)
        auto.tap(R.id.actionButton)
        auto.next(HelpAndSupportActivity::class.java)
        // Opening help ends the search screen, so back from help does not return to it.
        assertTrue(auto.isFinishing)
    }

    @Test
    fun apuSensitivitySavedOnServerAndShownAgain() {
        withCamera("apusettings@example.com", SERIAL_SETTINGS, APU_SETTINGS)
        val intent = Intent(RuntimeEnvironment.getApplication(), CameraSettingsActivity::class.java)
            .putExtra("CAMERA_PRODUCT_NO", SERIAL_SETTINGS)
        val settings = open(CameraSettingsActivity::class.java, intent)
        // The camera settings list offers the paired device row only because withCamera added an
        // APU.
        settings.row(settings.settingsAdapter, R.string.monitor_settings_paired_device_cell_title)
        val apu = settings.next(ApuSettingsActivity::class.java)
        // The device status row appears once the app has loaded the APU, and the sensitivity rows
        // are tapped only after that.
        waitFor("device status shown") {
            apu.settingsAdapter.currentList.any { (it as? ItemSetting)?.itemName == R.string.apu_settings_device_status_cell_title }
        }

        for ((title, screen, name) in listOf(
            Triple(R.string.apu_settings_motion_sensitivity_cell_title, ApuMotionSensitivityActivity::class.java, "motionSensitivity"),
            Triple(R.string.apu_settings_noise_sensitivity_cell_title, ApuNoiseSensitivityActivity::class.java, "noiseSensitivity")
        )) {
            apu.row(apu.settingsAdapter, title)
            val sensitivity = apu.next(screen)
            val bar = slider(sensitivity)
            // Always moves the slider to a new value: 2 becomes 1, and anything else becomes 2.
            // This way the save must change what the server holds.
            bar.progress = if (bar.progress == 2) 1 else 2
            // The expected server value is taken from the view model rather than worked out from
            // the slider position.
            val chosen = sensitivity.viewModel.value.get()
            sensitivity.tap(R.id.saveButton)
            // Waits for both the server's stored value and the screen closing after the save.
            waitFor("$name saved") { apuSetting(name) == chosen && sensitivity.isFinishing }

            apu.row(apu.settingsAdapter, title)
            // A fresh screen reads the setting back from the server and shows the same slider
            // position.
            assertEquals(bar.progress, slider(apu.next(screen)).progress)
        }
    }

    /** Two cameras with an APU each, set differently on the server: each APU's screen shows its own setting. */
    @Test
    fun eachApuShowsItsOwnSensitivity() {
        withCamera("twoapus@example.com", SERIAL_TWO, APU_TWO)
        // Same address, so no second registration happens; the second camera is added to the same
        // account.
        withCamera("twoapus@example.com", SERIAL_TWO_OTHER, APU_TWO_OTHER)
        // Settings are written straight into the server's records, with a different motion state
        // for each APU. The login that follows makes the app read them.
        for ((serial, state) in listOf(SERIAL_TWO to 20, SERIAL_TWO_OTHER to 60))
            server.cameras.getValue(serial).apus.first().settings = JsonParser.parseString(
                "{\"tekbaseSettings\":{\"baseSettings\":{\"motionSensitivity\":{\"state\":$state,\"frequency\":10}}}}")
        logIn("twoapus@example.com")

        // Each screen is opened with both the camera serial and the APU serial, as the settings
        // list would pass them.
        val shown = listOf(SERIAL_TWO to APU_TWO, SERIAL_TWO_OTHER to APU_TWO_OTHER).map { (serial, apu) ->
            val screen = open(ApuMotionSensitivityActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
                ApuMotionSensitivityActivity::class.java).putExtra("CAMERA_PRODUCT_NO", serial).putExtra("APU_PRODUCT_NO", apu))
            slider(screen).progress
        }
        // the bar runs inverted: 100 less the setting
        assertEquals(listOf(100 - 20, 100 - 60), shown)
    }

    @Test
    fun manualFirmwareUpdateFromCameraSettings() {
        withCamera("firmware@example.com", SERIAL_FW)
        // The clock is installed only after this, so the logins above ran on the real scheduler.
        server.publishFirmware("1.2.0", "low")
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val intent = Intent(RuntimeEnvironment.getApplication(), CameraSettingsActivity::class.java)
            .putExtra("CAMERA_PRODUCT_NO", SERIAL_FW)
        val settings = open(CameraSettingsActivity::class.java, intent)
        settings.row(settings.settingsAdapter, R.string.monitor_settings_monitor_firmware_cell_title)
        // Tapping the firmware row makes the app ask the server and offer the published version in
        // a dialog.
        waitFor("update offered") { settings.supportFragmentManager.fragments.any { it is DialogFragment } }
        settings.dialogTap(R.id.positiveButton) // update now
        // A second dialog follows the first; its positive button opens the update screen.
        settings.dialogTap(R.id.positiveButton) // the update was started
        val update = settings.next(ManualFirmwareUpdateActivity::class.java)

        // The camera reports one step a poll; the app polls every 10 s until it is done.
        waitFor("update done") { clock.advanceTimeBy(10, TimeUnit.SECONDS); update.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(update).resultCode)
        val camera = server.cameras.getValue(SERIAL_FW)
        // Compares the version and state that the server recorded for the camera once the update
        // screen closed.
        assertEquals("1.2.0" to "completed", camera.fw to camera.fwState)
        // The settings list then shows the new version, read again after the update.
        waitFor("camera list refreshed") {
            settings.settingsAdapter.currentList.any { (it as? ItemSetting)?.itemValue == "1.2.0" }
        }
    }

    /** The monitoring screen of [serial], as the dashboard opens it with the camera the app stored. */
    private fun monitoring(serial: String): BabyMonitoringFragment {
        var camera: CameraInfo? = null
        // The camera is read back through the app's own use case and turned into the CameraInfo
        // the monitoring screen takes as its extra.
        koin<ListDeviceUseCase>().getCameraBySerialNo().execute(serial).subscribe({ camera = it.toCameraInfo() }, {})
        waitFor("camera stored") { camera != null }
        val intent = Intent(RuntimeEnvironment.getApplication(), BabyMonitoringMainActivity::class.java)
            .putExtra("CAMERA_INFO", camera)
        val activity = Robolectric.buildActivity(BabyMonitoringMainActivity::class.java, intent).setup().get()
        // The monitoring screen is the fragment that the activity's fragment controller is
        // currently showing.
        return activity.fragmentController.getCurrentFrag() as BabyMonitoringFragment
    }

    /** The optional-update dialog (the screen may also warn about cellular data). */
    private fun updateOffer(screen: BabyMonitoringFragment) = screen.childFragmentManager.fragments.filterIsInstance<DialogFragment>()
        .firstOrNull { it.view?.findViewById<TextView>(R.id.messageText)?.text == screen.getString(R.string.alert_monitor_update_available_message) }

    @Test
    fun notNowSkipsThisVersionOnTheMonitoringScreen() {
        withCamera("skip@example.com", SERIAL_SKIP)
        server.publishFirmware("1.2.0", "low")
        val prefs = koin<SharedPreferenceManager>()
        val first = monitoring(SERIAL_SKIP)
        waitFor("update offered") { updateOffer(first) != null }
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        // Empties the started-activity queue so that the check after the click sees only what "not
        // now" starts.
        while (shadowOf(first.requireActivity()).nextStartedActivity != null) Unit // screens opened on the way here
        updateOffer(first)!!.requireView().findViewById<View>(R.id.negativeButton)!!.performClick() // not now
        idle()
        // "Not now" opens no screen.
        assertEquals(null, shadowOf(first.requireActivity()).nextStartedActivity)

        // An hour later the app checks again: the camera still runs 1.0.0, but this version is not offered again.
        val lastCheck = System.currentTimeMillis() - 3_600_000
        prefs.setCameraLastFwCheckDate(SERIAL_SKIP, lastCheck)
        val second = monitoring(SERIAL_SKIP)
        // The stored time moving past lastCheck shows that the second check actually ran before
        // the missing dialog is asserted.
        waitFor("checked again") { prefs.getLastFwCheckDate(SERIAL_SKIP) > lastCheck }
        idle()
        assertEquals(null, updateOffer(second))
        // The camera was not updated, so the version is still offered and only the skip hides it.
        assertEquals("1.0.0", server.cameras.getValue(SERIAL_SKIP).fw)
    }

    /**
     * The server starts once for the class and keeps its data between tests, so each test uses its
     * own serials and address.
     */
    companion object {
        const val SERIAL = "MO1630000002"
        const val APU = "APU0000002"
        const val SERIAL_SETTINGS = "MO1630000003"
        const val SERIAL_FW = "CAM0000004"
        const val SERIAL_SKIP = "CAM0000005"
        const val SERIAL_SUPPORT = "MO1630000006"
        const val APU_SETTINGS = "APU0000003"
        const val SERIAL_TWO = "MO1630000007"
        const val APU_TWO = "APU0000007"
        const val SERIAL_TWO_OTHER = "MO1630000008"
        const val APU_TWO_OTHER = "APU0000008"
        lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BackendServer.start()
            // Sets the babymonitor.server property to the server's address for the whole class,
            // before any test builds the app, and clears it once the class is done.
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
