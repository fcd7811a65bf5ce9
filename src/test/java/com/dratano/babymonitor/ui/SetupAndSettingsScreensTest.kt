/*
 * Smoke tests that each screen can be created, started and resumed under Robolectric when given
 * the extras its callers pass; a crash in any lifecycle callback fails the test. Every screen goes
 * through open(), which builds an Intent for the application with the given extras and runs the
 * activity through setup(). cameraProductNo() is an Intent extension, so it can be called inside
 * open()'s extras lambda. Two further tests check the help bottom sheet of a setup step and how a
 * header image lays out before it has a picture.
 */
package com.dratano.babymonitor.ui

import android.app.Activity
import android.content.Intent
import com.dratano.babymonitor.model.Camera
import com.dratano.babymonitor.ui.advance_settings.AdvancedSettingsActivity
import com.dratano.babymonitor.ui.apu_settings.ApuSettingsActivity
import com.dratano.babymonitor.ui.apu_settings.models.CameraShortInfo
import com.dratano.babymonitor.ui.apu_settings.sensitivity.motion.ApuMotionSensitivityActivity
import com.dratano.babymonitor.ui.apu_settings.sensitivity.noise.ApuNoiseSensitivityActivity
import com.dratano.babymonitor.ui.apu_setup.complete.ApuSetupCompleteActivity
import com.dratano.babymonitor.ui.apu_setup.connection.AutoApuConnectionActivity
import com.dratano.babymonitor.ui.apu_setup.connection.ManualApuConnectionActivity
import com.dratano.babymonitor.ui.apu_setup.intro.ApuSetupIntroActivity
import com.dratano.babymonitor.ui.apu_setup.select_camera.SelectCameraActivity
import com.dratano.babymonitor.ui.apu_setup.step_1.ApuSetupStep1Activity
import com.dratano.babymonitor.ui.apu_setup.step_2.ApuSetupStep2Activity
import com.dratano.babymonitor.ui.apu_setup.step_3.ApuSetupStep3Activity
import com.dratano.babymonitor.ui.apu_setup.step_4.ApuSetupStep4Activity
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsActivity
import com.dratano.babymonitor.ui.camera_settings.background_audio.CameraBackgroundAudioActivity
import com.dratano.babymonitor.ui.camera_settings.camera_name.SetCameraNameActivity
import com.dratano.babymonitor.ui.camera_settings.camera_notification.CameraNotificationActivity
import com.dratano.babymonitor.ui.camera_settings.camera_volume.CameraTalkVolumeActivity
import com.dratano.babymonitor.ui.camera_settings.front_light.CameraFrontLightActivity
import com.dratano.babymonitor.ui.camera_settings.night_vision.CameraNightVisionActivity
import com.dratano.babymonitor.ui.camera_settings.video_quality.CameraVideoQualityActivity
import com.dratano.babymonitor.ui.camera_setup.camera_name.CameraNameActivity
import com.dratano.babymonitor.ui.camera_setup.complete.CameraSetupCompleteActivity
import com.dratano.babymonitor.ui.camera_setup.connect.CameraConnectingActivity
import com.dratano.babymonitor.ui.camera_setup.intro.CameraIntroActivity
import com.dratano.babymonitor.ui.camera_setup.qr_code_scan.QrCodeScanActivity
import com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraPairingActivity
import com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraPlugInActivity
import com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraPoweringOnActivity
import com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraWiFiPasswordActivity
import com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraWiFiRouterActivity
import com.dratano.babymonitor.ui.camera_setup.what_you_need.scan_qr.CameraScanQrCodeActivity
import com.dratano.babymonitor.ui.camera_setup.what_you_need.wifi_connection.WiFiConnectionActivity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ui.camera_setup.permissions.CameraPermissionActivity
import com.dratano.babymonitor.ui.dialog.HelpFromRemoteConfigDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import com.dratano.babymonitor.StartTest
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Opens each camera-setup step, camera-settings screen, the advanced settings and the APU screens
 * with the extras their callers pass.
 */
@RunWith(StartTest.Host::class)
class SetupAndSettingsScreensTest {

    /** The application starts Koin, which outlives it: each test stops it. */
    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Casting to Class<Activity> lets the projected class type be passed to buildActivity. The
     * cast is unchecked, which is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    private fun open(screen: Class<out Activity>, extras: Intent.() -> Unit = {}) {
        // apply(extras) runs the caller's lambda with the Intent as receiver, so the extras are in
        // place before the activity sees the Intent.
        val intent = Intent(RuntimeEnvironment.getApplication(), screen).apply(extras)
        // setup() takes the activity through create, start, resume and visible in order, so the
        // test covers the whole start-up rather than only onCreate.
        val activity = Robolectric.buildActivity(screen as Class<Activity>, intent).setup().get()
        // The simple class name is the assertion message, so a failure inside the loops below
        // names the screen.
        assertNotNull(screen.simpleName, activity)
    }

    /**
     * Declared as an Intent extension so it can be called as a bare call inside open()'s extras
     * lambda.
     */
    private fun Intent.cameraProductNo() {
        putExtra("CAMERA_PRODUCT_NO", SERIAL)
    }

    /** A setup step's help opens the bottom sheet with the step's tip from the remote-config defaults. */
    @Test
    fun inStepHelpShowsTheTipFromRemoteConfig() {
        // Built with no explicit Intent, so the step starts with Robolectric's default intent and
        // no extras.
        val step = Robolectric.buildActivity(CameraPermissionActivity::class.java).setup().get()
        step.findViewById<View>(R.id.helpText)!!.performClick()
        // The click only posts work to the main looper. Running the looper lets the dialog's
        // fragment transaction finish before the fragments are read.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails both when no sheet was shown and when a click added more than one.
        val sheet = step.supportFragmentManager.fragments.filterIsInstance<HelpFromRemoteConfigDialog>().single()
        // The assertion compares the whole sentence, so any change in the default tip's wording
        // fails it.
        assertEquals("The app uses your phone's camera only to scan the code on the monitor.",
            sheet.requireView().findViewById<TextView>(R.id.descriptionText)!!.text.toString())
    }

    /** A header image laid out before its picture is set, as while a picture still loads, takes its frame. */
    @Test
    fun headerImageLaidOutBeforeItsPicture() {
        val image = ImageScaleView(RuntimeEnvironment.getApplication())
        // layout() is called while no drawable is set, so sizing cannot come from a picture. The
        // assertion expects the frame width of 1080.
        image.layout(0, 0, 1080, 400)
        assertEquals(1080, image.width)
    }

    @Test
    fun cameraSetupStepsOpen() {
        // The intro is opened only once, with no extras, unlike the steps that follow it.
        open(CameraIntroActivity::class.java)
        listOf(
            CameraPlugInActivity::class.java,
            CameraPoweringOnActivity::class.java,
            CameraWiFiPasswordActivity::class.java,
            CameraWiFiRouterActivity::class.java,
            WiFiConnectionActivity::class.java,
            CameraPairingActivity::class.java,
            CameraScanQrCodeActivity::class.java,
            CameraConnectingActivity::class.java
        ).forEach { screen ->
            // New setup passes no product number; a Wi-Fi change passes the camera's serial.
            open(screen)
            // Each screen is opened a second time with the camera serial added, so both ways in
            // are tested.
            open(screen) { cameraProductNo() }
        }
        // These last three screens are opened only without extras.
        open(QrCodeScanActivity::class.java)
        open(CameraNameActivity::class.java)
        open(CameraSetupCompleteActivity::class.java)
    }

    @Test
    fun cameraSettingsScreensOpen() {
        // Every settings screen here is opened with the camera serial and nothing else.
        listOf(
            CameraSettingsActivity::class.java,
            CameraVideoQualityActivity::class.java,
            CameraTalkVolumeActivity::class.java,
            CameraBackgroundAudioActivity::class.java,
            CameraNotificationActivity::class.java,
            CameraNightVisionActivity::class.java,
            CameraFrontLightActivity::class.java
        ).forEach { screen -> open(screen) { cameraProductNo() } }
        // This screen reads a whole Camera object under its own key, not the serial alone.
        open(SetCameraNameActivity::class.java) {
            putExtra("CAMERA_INFO", Camera("user", "paired", SERIAL, "Nursery", ""))
        }
    }

    @Test
    fun advancedSettingsOpen() {
        open(AdvancedSettingsActivity::class.java) { cameraProductNo() }
    }

    @Test
    fun apuScreensOpen() {
        // All APU setup screens are opened with no extras.
        listOf(
            ApuSetupIntroActivity::class.java,
            SelectCameraActivity::class.java,
            ApuSetupStep1Activity::class.java,
            ApuSetupStep2Activity::class.java,
            ApuSetupStep3Activity::class.java,
            ApuSetupStep4Activity::class.java,
            AutoApuConnectionActivity::class.java,
            ManualApuConnectionActivity::class.java,
            ApuSetupCompleteActivity::class.java
        ).forEach { screen -> open(screen) }
        // The APU settings screen takes both a camera summary and the APU serial.
        open(ApuSettingsActivity::class.java) {
            putExtra("CAMERA_SHORT_INFO", CameraShortInfo(SERIAL, "Nursery", null))
            putExtra("APU_PRODUCT_NO", APU_SERIAL)
        }
        // The two sensitivity screens get both serials, under separate keys.
        listOf(
            ApuMotionSensitivityActivity::class.java,
            ApuNoiseSensitivityActivity::class.java
        ).forEach { screen ->
            open(screen) {
                putExtra("APU_PRODUCT_NO", APU_SERIAL)
                cameraProductNo()
            }
        }
    }

    private companion object {
        /**
         * The same value is used in every extra of this class, including the CameraShortInfo, so
         * screens given more than one extra all point at the same camera.
         */
        const val SERIAL = "CAM0000001"
        const val APU_SERIAL = "APU0000001"
    }
}
