package com.dratano.babymonitor.ui.camera_setup

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.dratano.babymonitor.JobTest
import com.dratano.babymonitor.R
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.StartTest
import com.dratano.babymonitor.databinding.ActivityPairingTheMonitorBindingImpl
import com.dratano.babymonitor.push_notifications.FirebaseCloud
import com.dratano.babymonitor.server.BackendServer
import com.dratano.babymonitor.ui.camera_setup.camera_name.CameraNameActivity
import com.dratano.babymonitor.ui.camera_setup.complete.CameraSetupCompleteActivity
import com.dratano.babymonitor.ui.camera_setup.connect.CameraConnectingActivity
import com.dratano.babymonitor.ui.camera_setup.intro.CameraIntroActivity
import com.dratano.babymonitor.ui.camera_setup.permissions.CameraPermissionActivity
import com.dratano.babymonitor.ui.camera_setup.qr_code_scan.QrCodeScanActivity
import com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraPairingActivity
import com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraPlugInActivity
import com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraPoweringOnActivity
import com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraWiFiPasswordActivity
import com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraWiFiRouterActivity
import com.dratano.babymonitor.ui.camera_setup.what_you_need.scan_qr.CameraScanQrCodeActivity
import com.dratano.babymonitor.ui.camera_setup.what_you_need.wifi_connection.WiFiConnectionActivity
import com.dratano.babymonitor.ui.dashboard.DashboardActivity
import com.dratano.babymonitor.ui.customer_support.HelpAndSupportActivity
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.ui.dialog.SecurityTypeDialog
import com.dratano.babymonitor.ui.firmware.update.auto.AutoFirmwareUpdateActivity
import com.dratano.babymonitor.ui.login.MainLoginActivity
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import it.ennova.zerxconf.ZeRXconf
import it.ennova.zerxconf.model.NetworkServiceDiscoveryInfo
import java.net.InetAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo

/**
 * Camera setup as a user does it, against the BackendServer: the phone is on Wi-Fi, the camera's
 * label QR is shown to the scanner stand-in, and the camera answers on the LAN through the discovery
 * stand-in once it has read the phone's QR; a camera below the minimum firmware updates on the way.
 */
@RunWith(StartTest.Host::class)
class CameraSetupJobsTest : JobTest() {

    /** RxAndroid keeps the first main looper in a static; each test has its own. Glide outlives each application. */
    @Before
    fun setUp() {
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        Glide.tearDown()
    }

    @After
    fun tearDown() {
        Glide.tearDown()
        RxAndroidPlugins.reset()
        GlobalContext.stop()
    }

    /** From the dashboard's "set up first device" card to "setup complete", the camera added on the server. */
    @Test
    fun newCameraSetUpFromDashboard() {
        val user = account("setup@example.com")
        val serial = "BMMO1620000001"
        phoneOnWifi("Home")
        val dashboard = show(DashboardActivity::class.java, logIn(user.email))
        until("no camera yet") { str(R.string.dashboard_card_setup_first_device_button) in texts(dashboard) }

        tap(dashboard, str(R.string.dashboard_card_setup_first_device_button))
        next(CameraIntroActivity::class.java).findViewById<View>(R.id.actionButton)!!.performClick()
        val permission = next(CameraPermissionActivity::class.java)
        permission.findViewById<View>(R.id.actionButton)!!.performClick()
        val asked = shadowOf(permission).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        permission.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        // the camera's label; a new camera: not on the server
        val scanner = next(QrCodeScanActivity::class.java)
        assertEquals(true, scanner.codeScanner.decode(qr(serial)))
        yes(next(CameraWiFiPasswordActivity::class.java))
        yes(next(CameraWiFiRouterActivity::class.java))
        yes(next(CameraPlugInActivity::class.java))
        yes(next(CameraPoweringOnActivity::class.java))

        // Wi-Fi: the phone's network filled in, a hidden network with its security type, the password
        val wifi = next(WiFiConnectionActivity::class.java)
        assertEquals("Home", wifi.findViewById<EditText>(R.id.ssidEditText)!!.text.toString())
        wifi.findViewById<CheckBox>(R.id.hiddenCheckBox)!!.performClick()
        wifi.findViewById<View>(R.id.securityTypeText)!!.performClick()
        until("security types offered") { wifi.supportFragmentManager.findFragmentByTag(SecurityTypeDialog.TAG)?.view != null }
        (wifi.supportFragmentManager.findFragmentByTag(SecurityTypeDialog.TAG) as SecurityTypeDialog)
            .requireView().findViewById<View>(R.id.wpa2Button)!!.performClick()
        wifi.findViewById<EditText>(R.id.passwordEditText)!!.setText("secret123")
        wifi.findViewById<View>(R.id.nextButton)!!.performClick()

        val pairing = next(CameraPairingActivity::class.java)
        (pairing.binding as ActivityPairingTheMonitorBindingImpl).mboundView8.performClick()
        val shown = next(CameraScanQrCodeActivity::class.java)
        until("QR shown") { shown.findViewById<ImageView>(R.id.qrCodeImageView)!!.drawable != null }
        assertEquals("SSID=Home\nKEY=secret123\nENCRYPTION=wpa2",
            read((shown.findViewById<ImageView>(R.id.qrCodeImageView)!!.drawable as BitmapDrawable).bitmap))
        shown.findViewById<View>(R.id.yesLayout)!!.performClick()

        val name = next(CameraNameActivity::class.java)
        name.findViewById<EditText>(R.id.nameEditText)!!.setText("Nursery")
        name.findViewById<View>(R.id.saveButton)!!.performClick()

        // the camera (firmware 1.0.0, within the published range) joins the network and announces itself
        server.publishFirmware("1.1.0", "low")
        cameraOnLan(serial, "auth-key-1")
        next(CameraConnectingActivity::class.java)
        val complete = next(CameraSetupCompleteActivity::class.java)
        until("setup complete shown") { complete.getString(R.string.monitor_setup_complete_description_label, "Nursery") in texts(complete) }
        val camera = cameras(user).single()
        assertEquals(listOf(serial, "Nursery", "Home", "auth-key-1", "ADMIN"),
            listOf("Productserialno", "Displayname", "WifiName", "Cameraauthkey", "Djgrolecode").map { camera.get(it).asString })
    }

    /**
     * A code that is no camera's (retry scans again), a new camera while only on mobile data (asked for Wi-Fi, OK
     * scans again), a camera already on the account (network update or dashboard), a pending invitation, a camera
     * shared as family (support), someone else's camera (dashboard): none is set up again; the server keeps them.
     */
    @Test
    fun knownCamerasAreNotSetUpAgain() {
        val other = account("other@example.com")
        addCamera(other, "BMMO1620000003", "Landing")
        val user = account("mine@example.com")
        addCamera(user, "BMMO1620000002", "Nursery")
        addCamera(other, "BMMO1620000004", "Hall")
        addCamera(other, "BMMO1620000005", "Porch")
        invite(other, user, "BMMO1620000004", "ADMIN") // not accepted
        invite(other, user, "BMMO1620000005", "Family")
        call("PUT", "api/user/acceptance", user.auth, mapOf("status" to "Yes", "pairedproductid" to
            cameras(user).first { it.get("Productserialno").asString == "BMMO1620000005" }.get("Pairedproductid").asString))
        phoneOnWifi("Home")
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR) })
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        logIn(user.email)

        // the setup intro, as user settings or "add device" open it
        show(CameraIntroActivity::class.java, null).findViewById<View>(R.id.actionButton)!!.performClick()
        val scanner = next(QrCodeScanActivity::class.java)
        assertEquals(true, scanner.codeScanner.decode(qr("https://example.com/not-a-camera")))
        val retry = dialog(scanner, str(R.string.alert_scan_failed_message)).findViewById<View>(R.id.positiveButton)!!
        while (shadowOf(app).nextStartedActivity != null) Unit
        retry.performClick()
        until("retry handled") { true }
        assertEquals(true, scanner.codeScanner.decode(qr("BMMO1620000007")))
        dialog(scanner, str(R.string.alert_request_wifi_connection_message)).findViewById<View>(R.id.positiveButton)!!.performClick()
        until("OK handled") { true }
        assertNull("retry and OK stay on the scanner", shadowOf(app).peekNextStartedActivity())
        assertEquals(true, scanner.codeScanner.decode(qr("https://example.com/not-a-camera")))
        phoneOnWifi("Home")

        /** A new scanner shows the camera's label; the dialog it answers with, once it says [message]. */
        fun scanned(serial: String, message: String) = show(QrCodeScanActivity::class.java, null)
            .let { assertEquals(true, it.codeScanner.decode(qr(serial))); dialog(it, message) }
        val asParent = scanner.getString(R.string.alert_deprovision_monitor_already_associated_as_parent_message, "Nursery")
        scanned("BMMO1620000002", asParent).findViewById<View>(R.id.positiveButton)!!.performClick()
        assertEquals("BMMO1620000002", started(CameraWiFiPasswordActivity::class.java).getStringExtra("CAMERA_PRODUCT_NO"))
        scanned("BMMO1620000002", asParent).findViewById<View>(R.id.neutralButton)!!.performClick()
        started(DashboardActivity::class.java)
        scanned("BMMO1620000004", str(R.string.alert_deprovision_monitor_already_associated_as_invitation_message))
        scanned("BMMO1620000005", scanner.getString(R.string.alert_deprovision_monitor_already_associated_as_family_message, "Porch"))
            .findViewById<View>(R.id.neutralButton)!!.performClick()
        started(HelpAndSupportActivity::class.java)
        scanned("BMMO1620000003", str(R.string.alert_deprovision_monitor_not_associated_at_all_message))
            .findViewById<View>(R.id.neutralButton)!!.performClick()
        started(DashboardActivity::class.java)
        assertEquals(listOf("Nursery", "Hall", "Porch"), cameras(user).map { it.get("Displayname").asString })
        assertEquals(listOf("Landing", "Hall", "Porch"), cameras(other).map { it.get("Displayname").asString })
    }

    /**
     * Someone else's camera, "Yes": setup goes on to the Wi-Fi step ("no password" clears and locks the password,
     * "hidden network" shows the security type), where taking the camera over is refused; the dialog's dashboard
     * button goes to the dashboard. An offline camera of the account's, found on the LAN, is not added: the offline
     * dialog shows instead of the next step.
     */
    @Test
    fun takenAndOfflineCamerasStopSetup() {
        val other = account("owner@example.com")
        addCamera(other, "BMMO1620000013", "Landing")
        val user = account("setter@example.com")
        addCamera(user, "BMMO1620000016", "Nursery")
        server.setOnline("BMMO1620000016", false)
        phoneOnWifi("Home")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        logIn(user.email)

        val scanner = show(QrCodeScanActivity::class.java, null)
        assertEquals(true, scanner.codeScanner.decode(qr("BMMO1620000013")))
        dialog(scanner, str(R.string.alert_deprovision_monitor_not_associated_at_all_message))
            .findViewById<View>(R.id.positiveButton)!!.performClick()
        yes(next(CameraWiFiPasswordActivity::class.java))
        yes(next(CameraWiFiRouterActivity::class.java))
        yes(next(CameraPlugInActivity::class.java))
        yes(next(CameraPoweringOnActivity::class.java))
        val wifi = next(WiFiConnectionActivity::class.java)
        val password = wifi.findViewById<EditText>(R.id.passwordEditText)!!
        val security = wifi.findViewById<View>(R.id.securityTypeText)!!
        wifi.findViewById<CheckBox>(R.id.hiddenCheckBox)!!.performClick()
        until("security type shown") { security.visibility == View.VISIBLE && security.alpha == 1f }
        wifi.findViewById<CheckBox>(R.id.hiddenCheckBox)!!.performClick()
        until("security type hidden") { security.visibility == View.GONE }
        password.setText("typed by mistake")
        wifi.findViewById<CheckBox>(R.id.passCheckBox)!!.performClick()
        dialog(wifi, str(R.string.alert_wifi_password_not_required_message)).findViewById<View>(R.id.positiveButton)!!.performClick()
        assertEquals(listOf("", false), listOf(password.text.toString(), password.isEnabled))
        wifi.findViewById<View>(R.id.nextButton)!!.performClick()
        dialog(wifi, str(R.string.alert_linked_to_another_account_message)).findViewById<View>(R.id.positiveButton)!!.performClick()
        started(DashboardActivity::class.java)
        assertEquals(listOf("Landing"), cameras(other).map { it.get("Displayname").asString })

        // the account's camera, set up again while its cloud connection is down
        GlobalContext.get().koin.get<SharedPreferenceManager>().apply { camSerialNo = "BMMO1620000016"; camName = "Nursery"; wifiName = "Home" }
        cameraOnLan("BMMO1620000016", "auth-key-16")
        val connecting = show(CameraConnectingActivity::class.java, null)
        dialog(connecting, str(R.string.alert_device_offline_message))
        assertNull("setup does not go on", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }

    /** Automatic update: a camera below the minimum firmware is updated during setup, then setup completes. */
    @Test
    fun cameraBelowMinimumFirmwareUpdatesDuringSetup() {
        val user = account("autofw@example.com")
        val serial = "BMMO1620000009"
        server.publishFirmware("1.2.0", "low")
        server.requireFirmware(serial, "1.1.0") // the camera runs 1.0.0
        phoneOnWifi("Home")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        logIn(user.email)

        show(CameraIntroActivity::class.java, null).findViewById<View>(R.id.actionButton)!!.performClick()
        assertEquals(true, next(QrCodeScanActivity::class.java).codeScanner.decode(qr(serial)))
        yes(next(CameraWiFiPasswordActivity::class.java))
        yes(next(CameraWiFiRouterActivity::class.java))
        yes(next(CameraPlugInActivity::class.java))
        yes(next(CameraPoweringOnActivity::class.java))
        val wifi = next(WiFiConnectionActivity::class.java)
        wifi.findViewById<CheckBox>(R.id.hiddenCheckBox)!!.performClick()
        wifi.findViewById<View>(R.id.securityTypeText)!!.performClick()
        until("security types offered") { wifi.supportFragmentManager.findFragmentByTag(SecurityTypeDialog.TAG)?.view != null }
        (wifi.supportFragmentManager.findFragmentByTag(SecurityTypeDialog.TAG) as SecurityTypeDialog)
            .requireView().findViewById<View>(R.id.wpa2Button)!!.performClick()
        wifi.findViewById<EditText>(R.id.passwordEditText)!!.setText("secret123")
        wifi.findViewById<View>(R.id.nextButton)!!.performClick()
        (next(CameraPairingActivity::class.java).binding as ActivityPairingTheMonitorBindingImpl).mboundView8.performClick()
        val shown = next(CameraScanQrCodeActivity::class.java)
        until("QR shown") { shown.findViewById<ImageView>(R.id.qrCodeImageView)!!.drawable != null }
        shown.findViewById<View>(R.id.yesLayout)!!.performClick()
        val name = next(CameraNameActivity::class.java)
        name.findViewById<EditText>(R.id.nameEditText)!!.setText("Nursery")
        name.findViewById<View>(R.id.saveButton)!!.performClick()

        // the camera joins; added, it is found below the minimum and the update screen follows its own update
        cameraOnLan(serial, "auth-key-9")
        val connecting = next(CameraConnectingActivity::class.java)
        val request = started(AutoFirmwareUpdateActivity::class.java)
        val update = show(AutoFirmwareUpdateActivity::class.java, request)
        until("download done, cameras reloaded") { update.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(update).resultCode)
        assertEquals(R.id.completeRadioButton, update.binding.stepRadioGroup.checkedRadioButtonId) // "downloaded" ends it
        shadowOf(connecting).receiveResult(request, Activity.RESULT_OK, null)
        val complete = next(CameraSetupCompleteActivity::class.java)
        until("setup complete shown") { complete.getString(R.string.monitor_setup_complete_description_label, "Nursery") in texts(complete) }
        assertEquals("1.0.0", cameras(user).single().get("Productfirmwareversion").asString)

        // the camera has installed it: the cloud's push, and the app reports the new version to the account service
        Robolectric.buildService(FirebaseCloud::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", "UpdateFWCompleted")
            putString("typevalue", "Productserialno:$serial,type:firmware,subtype:completed,msg:Firmware updated,newversion:1.2.0")
        }))
        until("new version on the server") { cameras(user).single().get("Productfirmwareversion").asString == "1.2.0" }
    }

    /** A camera of the account's on 1.10.0, above its minimum 1.9.0 with 1.11.0 published, is set up again with no update. */
    @Test
    fun cameraAboveMinimumFirmwareSetsUpWithNoUpdate() {
        val user = account("fwparts@example.com")
        val serial = "BMMO1620000017"
        server.requireFirmware(serial, "1.9.0")
        addCamera(user, serial, "Nursery")
        call("PUT", "api/camera/updatefirmware", user.auth, mapOf("productserialno" to serial, "newversion" to "1.10.0"))
        server.publishFirmware("1.11.0", "low")
        phoneOnWifi("Home")
        logIn(user.email)

        GlobalContext.get().koin.get<SharedPreferenceManager>().apply { camSerialNo = serial; camName = "Nursery"; wifiName = "Home" }
        cameraOnLan(serial, "auth-key-17")
        show(CameraConnectingActivity::class.java, null)
        next(CameraSetupCompleteActivity::class.java)
    }

    // ---- the phone ----

    private fun str(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** On the Wi-Fi network [ssid] (no mobile data), location allowed, no battery optimisation for the app. */
    private fun phoneOnWifi(ssid: String) {
        val app = RuntimeEnvironment.getApplication()
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID(ssid)
        shadowOf(info).setInetAddress(InetAddress.getByName("192.0.2.10"))
        val wifi = app.getSystemService(WifiManager::class.java)!!
        wifi.isWifiEnabled = true
        shadowOf(wifi).setConnectionInfo(info)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
    }

    /** The camera, on the network, answers the app's discovery with its serial and key. */
    private fun cameraOnLan(serial: String, authKey: String) = ZeRXconf.advertise(NetworkServiceDiscoveryInfo("camera-$serial",
        "_camera_discover._udp.", mapOf("camera_serial" to serial.toByteArray(), "camera_authkey" to authKey.toByteArray())))

    private fun qr(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val pixels = IntArray(300 * 300) { if (matrix.get(it % 300, it / 300)) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, 300, 300, Bitmap.Config.ARGB_8888)
    }

    private fun read(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    private fun yes(step: Activity) = step.findViewById<View>(R.id.yesLayout)!!.performClick()

    /** The next screen of the given kind the app started (others it opened meanwhile are passed over), shown. */
    private fun <T : Activity> next(screen: Class<T>): T = show(screen, started(screen))

    private fun <T : Activity> show(screen: Class<T>, intent: Intent?): T {
        return Robolectric.buildActivity(screen, intent).setup().get().also { until("shown") { true } }
    }

    private fun started(screen: Class<out Activity>): Intent {
        var intent: Intent? = null
        until("${screen.simpleName} started") {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent?.component?.className == screen.name
        }
        return intent!!
    }

    /** The dialog the screen shows, once it says [message]. */
    private fun dialog(activity: AppCompatActivity, message: String): View {
        val shown = { activity.supportFragmentManager.findFragmentByTag(BaseDialog.TAG)?.view }
        until("dialog: $message") { shown()?.findViewById<TextView>(R.id.messageText)?.text?.toString() == message }
        return shown()!!
    }

    /** Taps the button that shows the text. */
    private fun tap(activity: Activity, text: String) {
        texts(activity)
        var view: View? = views(activity.window.decorView).first { it is TextView && it.isShown && it.text.toString() == text }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        (view ?: throw AssertionError("nothing to tap for $text")).performClick()
    }

    /** Opens the launcher, goes to "log in", types the credentials and waits for the dashboard it opens (not shown). */
    private fun logIn(email: String): Intent {
        GlobalContext.get().koin.get<SharedPreferenceManager>().isIntroShown = true
        val login = show(MainLoginActivity::class.java, null)
        until("welcome screen") { login.findViewById<View>(R.id.logIn)?.isShown == true }
        login.findViewById<View>(R.id.logIn)!!.performClick()
        until("log-in screen") { login.findViewById<View>(R.id.signInButton)?.isShown == true }
        login.findViewById<EditText>(R.id.emailEditText)!!.setText(email)
        login.findViewById<EditText>(R.id.passwordEditText)!!.setText(PASSWORD)
        login.findViewById<View>(R.id.signInButton)!!.performClick()
        return started(DashboardActivity::class.java)
    }

    // ---- the server side ----

    /** The owner invites [member] to the camera in [role]; the invitation waits for the member's answer. */
    private fun invite(owner: Account, member: Account, serial: String, role: String) = call("POST", "api/user/invite", owner.auth,
        mapOf("email" to member.email, "productlist" to listOf(mapOf("productserialno" to serial, "djgrolecode" to role))))

    /** The cameras the server lists for the account. */
    private fun cameras(user: Account): List<JsonObject> =
        call("GET", "api/user/${user.id}/ParentUnit/listdevices", user.auth, null).getAsJsonArray("CamerasList").map { it.asJsonObject }
}
