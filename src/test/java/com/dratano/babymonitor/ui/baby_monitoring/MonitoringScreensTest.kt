/*
 * Opens the monitoring activity with a fixed CameraInfo extra, then drives it through its fragment
 * controller and view pager. After each step the main looper is advanced two seconds, so work
 * posted during the step with a delay up to that length runs before the checks. push() adds a
 * fragment on top of the monitoring screen and asserts that it was attached. The firmware screens
 * are built directly from an Intent with their own extra.
 */
package com.dratano.babymonitor.ui.baby_monitoring

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import com.dratano.babymonitor.enums.CameraConnectionStatus
import com.dratano.babymonitor.enums.Role
import com.dratano.babymonitor.ui.advance_settings.statistics.StatisticsFragment
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BabyMomentType
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.BabyMomentBaseInfo
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.BabyMomentInfo
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.BabyMomentsViewerFragment
import com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo
import com.dratano.babymonitor.ui.baby_monitoring.model.FirmwareUpdateInfo
import com.dratano.babymonitor.ui.baby_monitoring.model.TekCredentials
import com.dratano.babymonitor.ui.baby_monitoring.view_pager.BabyMomentsViewPagerAdapter.Companion.BABY_MOMENTS_PAGE_NUMBER
import com.dratano.babymonitor.ui.baby_monitoring.view_pager.BabyMomentsViewPagerAdapter.Companion.LIVE_STREAM_PAGE_NUMBER
import com.dratano.babymonitor.ui.firmware.update.auto.AutoFirmwareUpdateActivity
import com.dratano.babymonitor.ui.firmware.update.manual.ManualFirmwareUpdateActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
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
 * Opens the monitoring screen with a camera (live stream page and baby moments page), the baby
 * moment viewer and the statistics screen on top of it, and both firmware update screens.
 */
@RunWith(StartTest.Host::class)
class MonitoringScreensTest {

    /** The application starts Koin, which outlives it: each test stops it. */
    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * The same CameraInfo is used as the monitoring screen's extra and as the moment viewer's
     * argument, so both refer to one camera.
     */
    private val cameraInfo = CameraInfo(
        SERIAL, "", "Nursery", "1.0.0", Role.ADMIN.djgRoleCode,
        TekCredentials("tek-user", "tek-password", "tek-token", null),
        "HD", CameraConnectionStatus.ONLINE, true, false
    )

    /**
     * idleFor also moves the paused looper's clock forward. Tasks due within two seconds run;
     * anything delayed longer stays queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)

    private fun openMonitoring(): BabyMonitoringMainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BabyMonitoringMainActivity::class.java)
            .putExtra("CAMERA_INFO", cameraInfo)
        val activity = Robolectric.buildActivity(BabyMonitoringMainActivity::class.java, intent).setup().get()
        // Idling after setup() lets the first fragment's transaction finish, so getCurrentFrag()
        // in the tests sees it.
        idle()
        return activity
    }

    private fun BabyMonitoringMainActivity.push(fragment: Fragment): Fragment {
        fragmentController.pushFragment(fragment)
        idle()
        // isAdded is false if the push was not carried out while the looper ran, so a push that
        // never happened fails here with the fragment's class name.
        assertTrue(fragment.javaClass.simpleName, fragment.isAdded)
        return fragment
    }

    @Test
    fun monitoringOpensOnBothPages() {
        val activity = openMonitoring()
        // The cast throws if the controller's first fragment is of another type, which also fails
        // the test.
        val monitoring = activity.fragmentController.getCurrentFrag() as BabyMonitoringFragment
        assertNotNull(monitoring.view)
        listOf(LIVE_STREAM_PAGE_NUMBER, BABY_MOMENTS_PAGE_NUMBER).forEach { page ->
            monitoring.binding.viewPager.currentItem = page
            idle()
            assertEquals(page, monitoring.binding.viewPager.currentItem)
        }
    }

    @Test
    fun momentViewerOpens() {
        val activity = openMonitoring()
        // The moment's second timestamp is 30 above the one in its base info, and both carry the
        // MOTION type.
        val moment = BabyMomentInfo(
            BabyMomentBaseInfo(SERIAL, 1_600_000_000L, BabyMomentType.MOTION, "Motion"),
            BabyMomentType.MOTION, 1_600_000_030L, "", null
        )
        activity.push(BabyMomentsViewerFragment.newInstance(cameraInfo, moment))
    }

    @Test
    fun statisticsOpens() {
        // The statistics fragment is pushed with no arguments on top of the opened monitoring
        // screen.
        openMonitoring().push(StatisticsFragment())
    }

    @Test
    fun firmwareScreensOpen() {
        val info = FirmwareUpdateInfo("tek-token", SERIAL, "2.0.0")
        listOf(AutoFirmwareUpdateActivity::class.java, ManualFirmwareUpdateActivity::class.java).forEach { screen ->
            val intent = Intent(RuntimeEnvironment.getApplication(), screen).putExtra("FIRMWARE_UPDATE_INFO", info)
            // Each firmware screen is built straight from its Intent, with no monitoring screen
            // underneath it.
            assertNotNull(screen.simpleName, Robolectric.buildActivity(screen, intent).setup().get())
        }
    }

    private companion object {
        const val SERIAL = "CAM0000001"
    }
}
