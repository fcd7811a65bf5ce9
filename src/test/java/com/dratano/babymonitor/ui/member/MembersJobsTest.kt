/*
 * Drives the team-member screens end to end under Robolectric. Each test first puts accounts,
 * cameras and invitations on the BackendServer through inherited helpers. It then signs in through
 * the launcher and moves from screen to screen: it takes the next started intent, builds that
 * activity, and taps views found by their text. The activities built here are not linked to one
 * another, so a closed screen's result is passed to its parent by hand with returnTo. Checks
 * compare what the screens show with what the server returns for a member on a camera. Glide and
 * the Koin global context are cleared around each test so nothing carries over to the next.
 */
package com.dratano.babymonitor.ui.member

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dratano.babymonitor.JobTest
import com.dratano.babymonitor.R
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.StartTest
import com.dratano.babymonitor.push_notifications.FirebaseCloud
import com.dratano.babymonitor.server.BackendServer
import com.dratano.babymonitor.ui.dashboard.DashboardActivity
import com.dratano.babymonitor.ui.login.MainLoginActivity
import com.dratano.babymonitor.ui.member.device_selection.DevicePermissionsActivity
import com.dratano.babymonitor.ui.member.intro.MemberIntroActivity
import com.dratano.babymonitor.ui.member.invite.InviteMemberActivity
import com.dratano.babymonitor.ui.member.member_list.MemberListActivity
import com.dratano.babymonitor.ui.member.profile.MemberProfileActivity
import com.dratano.babymonitor.ui.member.role_management.RoleSelectionActivity
import com.dratano.babymonitor.ui.member.role_management.RoleUpdateActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Team members, driven from the dashboard after signing in against the BackendServer. */
@RunWith(StartTest.Host::class)
class MembersJobsTest : JobTest() {

    @Before
    fun freshGlide() {
        // Glide keeps one process-wide instance, so it is dropped before each test and image
        // loading starts fresh in this test's application.
        Glide.tearDown()
    }

    @After
    fun tearDown() {
        Glide.tearDown()
        // Stopping the global Koin context lets the next test's application start its own, because
        // Koin refuses to start while one is already running.
        GlobalContext.stop()
    }

    /** Team card → intro → e-mail → cameras → role → invited; the same e-mail again opens that member's profile. */
    @Test
    fun inviteByEmailChoosingCameraAndRole() {
        // Two cameras are added so the test can show that choosing one of them invites the member
        // to that camera only: CAM11 gets the member and CAM12 does not.
        val kim = account("kim@example.com")
        addCamera(kim, "CAM11", "Nursery")
        addCamera(kim, "CAM12", "Landing")
        val dashboard = logIn("kim@example.com")
        until("team card") { str(R.string.dashboard_card_setup_team_button) in texts(dashboard) }
        tap(dashboard, str(R.string.dashboard_card_setup_team_button))
        val intro = next(MemberIntroActivity::class.java)
        tap(intro, str(R.string.team_intro_invite_button))
        val invite = next(InviteMemberActivity::class.java)
        // Both refused addresses are typed in turn: the signed-in user's own address, and one with
        // no @. Each must raise an alert with the matching message, and each alert is dismissed so
        // the next attempt starts with no dialog open.
        mapOf("kim@example.com" to R.string.alert_email_same_as_logged_user_message,
            "gran.example.com" to R.string.alert_incorrect_email_format_message).forEach { (email, alert) ->
            type(invite, email)
            // getLatestDialog returns the most recent dialog, so each pass of the loop reads the
            // alert its own typing raised.
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(str(alert), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            dialog.dismiss()
        }
        type(invite, "gran@example.com")

        val cameras = next(DevicePermissionsActivity::class.java)
        until("cameras listed") { texts(cameras).containsAll(listOf("Nursery", "Landing")) }
        // Only Nursery (CAM11) is tapped, which opens role selection for that camera alone and
        // leaves Landing without a role.
        tap(cameras, "Nursery")
        val role = next(RoleSelectionActivity::class.java)
        // touch sends real down and up events because the role rows are chosen through a selection
        // tracker, which performClick does not reach.
        touch(role, str(R.string.member_role_selection_family_role_title))
        until("role chosen") { role.isFinishing }
        // The role screen finishes with a result. Handing that result to the camera screen records
        // the role there and brings up the invite button.
        returnTo(cameras, role)
        until("invite button shown") { cameras.findViewById<View>(R.id.inviteButton)!!.isShown }
        cameras.findViewById<View>(R.id.inviteButton)!!.performClick()
        // The role is stored on the server as a string code, here "Family" for CAM11. CAM12 has no
        // membership at all because no role was picked for it.
        until("invitation on the server") { member(kim, "gran@example.com", "CAM11") != null }
        assertEquals("Family", member(kim, "gran@example.com", "CAM11")!!.get("Djgrolecode").asString)
        assertNull(member(kim, "gran@example.com", "CAM12"))
        // Confirming the success dialog closes the camera screen. Its result then closes the
        // invite screen, which in turn closes the intro; each returnTo passes one result up one
        // level.
        dialogButton(cameras, R.id.positiveButton)
        until("screens close") { cameras.isFinishing }
        returnTo(invite, cameras)
        assertTrue(invite.isFinishing)
        returnTo(intro, invite)
        assertTrue(intro.isFinishing)

        // the invited member is on the dashboard; inviting the same address opens their profile
        until("member on the dashboard") { "gran@example.com" in texts(dashboard) }
        // The add-member card has no text to match, so it is found by the class name of its view
        // holder.
        holder(dashboard, "AddMemberViewHolder").performClick()
        val again = next(MemberIntroActivity::class.java)
        tap(again, str(R.string.team_intro_invite_button))
        // An address that already belongs to a member leads to MemberProfileActivity instead of
        // the camera screen.
        type(next(InviteMemberActivity::class.java), "gran@example.com")
        val profile = next(MemberProfileActivity::class.java)
        // The profile is expected to show both of the account's cameras, Landing included.
        until("profile lists the cameras") { texts(profile).containsAll(listOf("gran@example.com", "Nursery", "Landing")) }
    }

    /** A role picked for a camera stays, and so does the invite button, when the phone is turned on the cameras screen. */
    @Test
    fun pickedRoleStaysWhenTheCamerasScreenIsTurned() {
        val lee = account("lee@example.com")
        addCamera(lee, "CAM21", "Nursery")
        val dashboard = logIn("lee@example.com")
        until("camera on the dashboard") { "Nursery" in texts(dashboard) }
        // The camera screen is built directly, with the USER_EMAIL extra, instead of through the
        // invite flow. This keeps its ActivityController so the test can call recreate on it.
        val cameras = Robolectric.buildActivity(DevicePermissionsActivity::class.java,
            Intent(dashboard, DevicePermissionsActivity::class.java).putExtra("USER_EMAIL", "gran@example.com")).setup()
        until("cameras listed") { "Nursery" in texts(cameras.get()) }
        tap(cameras.get(), "Nursery")
        val role = next(RoleSelectionActivity::class.java)
        touch(role, str(R.string.member_role_selection_family_role_title))
        until("role chosen") { role.isFinishing }
        returnTo(cameras.get(), role)
        // recreate destroys and rebuilds the activity as turning the phone does. The role picked
        // before must survive the rebuild for the invite button to be shown.
        cameras.recreate()
        until("invite button shown") { cameras.get().findViewById<View>(R.id.inviteButton)!!.isShown }
    }

    /**
     * Manage all → member list → profile → a camera's role changed → member removed; member pushes: an invitation sent
     * from another phone reloads the list, removal from someone else's camera removes that camera here.
     */
    @Test
    fun listProfileRoleChangeRemoveAndPushes() {
        val mum = account("mum@example.com")
        val dad = account("dad@example.com")
        account("nan@example.com")
        addCamera(mum, "CAM1", "Nursery")
        addCamera(mum, "CAM2", "Landing")
        addCamera(dad, "CAM3", "Garden")
        // mum invites nan to both of her cameras, and dad invites mum to his Garden camera, so mum
        // ends up owning two cameras and being a member on a third.
        invite(mum, "nan@example.com", "CAM1")
        invite(mum, "nan@example.com", "CAM2")
        invite(dad, "mum@example.com", "CAM3")
        // mum's camera list from the server includes dad's shared CAM3. Its Pairedproductid is
        // what the acceptance call needs, so mum accepts and Garden appears on her dashboard.
        // single fails unless exactly one entry has that serial.
        val shared = call("GET", "api/user/${mum.id}/ParentUnit/listdevices?ostype=android&devicetokenid=1", mum.auth, null)
            .getAsJsonArray("CamerasList").map { it.asJsonObject }.single { it.get("Productserialno").asString == "CAM3" }
        call("PUT", "api/user/acceptance", mum.auth, mapOf("djguserid" to mum.id, "status" to "Yes",
            "pairedproductid" to shared.get("Pairedproductid").asString))
        val dashboard = logIn("mum@example.com")
        until("member and shared camera on the dashboard") { texts(dashboard).containsAll(listOf("nan@example.com", "Garden")) }

        // Manage all opens the full member list.
        dashboard.findViewById<View>(R.id.manageAllText)!!.performClick()
        val list = next(MemberListActivity::class.java)
        until("member listed") { "nan@example.com" in texts(list) }
        tap(list, "nan@example.com")
        val profile = next(MemberProfileActivity::class.java)
        until("member's cameras") { texts(profile).containsAll(listOf("Nursery", "Landing")) }
        tap(profile, "Nursery")
        val role = next(RoleUpdateActivity::class.java)
        // Choosing the parent role for CAM1 and saving must store ADMIN for CAM1 only, while CAM2
        // keeps Family, so a role change applies to one camera.
        touch(role, str(R.string.member_role_selection_parent_role_title))
        role.findViewById<View>(R.id.saveButton)!!.performClick()
        // The safe calls allow for the member being absent while the wait polls.
        until("role changed on the server") { member(mum, "nan@example.com", "CAM1")?.get("Djgrolecode")?.asString == "ADMIN" }
        assertEquals("Family", member(mum, "nan@example.com", "CAM2")!!.get("Djgrolecode").asString)
        until("role screen closed") { role.isFinishing }
        until("new role on the profile") { str(R.string.member_role_selection_parent_role_title) in texts(profile) }

        // Removing the member from the profile and confirming takes them off every camera: both
        // the CAM1 and the CAM2 memberships disappear on the server.
        tap(profile, str(R.string.alert_remove_team_member_button_title))
        dialogButton(profile, R.id.positiveButton)
        until("member removed on the server") { member(mum, "nan@example.com", "CAM1") == null }
        assertNull(member(mum, "nan@example.com", "CAM2"))
        // Both conditions are checked together, so the wait lasts until the profile has closed and
        // the list underneath it has reloaded without nan.
        until("profile closed, member gone from the list") { profile.isFinishing && "nan@example.com" !in texts(list) }

        // pushes: an invitation from the account's other phone, and dad taking back his camera
        invite(mum, "pop@example.com", "CAM2")
        // A FirebaseCloud service is built and created so onMessageReceived can be called with
        // hand-made messages. The type and typevalue keys carry the kind of push and the camera
        // serial.
        val fcm = Robolectric.buildService(FirebaseCloud::class.java).create().get()
        fcm.onMessageReceived(RemoteMessage(Bundle().apply { putString("type", "INVITEMEMBER"); putString("typevalue", "CAM2") }))
        until("list reloaded") { "pop@example.com" in texts(list) }
        // dad first removes mum from CAM3 on the server, so the REMOVEMEMBER push that follows
        // matches what the server holds.
        call("PUT", "api/user/invite/update", dad.auth, mapOf("djguserid" to dad.id, "email" to "mum@example.com",
            "productlist" to listOf(mapOf("productserialno" to "CAM3", "djgrolecode" to "Family", "action" to "REMOVE"))))
        fcm.onMessageReceived(RemoteMessage(Bundle().apply { putString("type", "REMOVEMEMBER"); putString("typevalue", "CAM3") }))
        // Nursery must still be shown, so the wait ends only once the dashboard has reloaded
        // without Garden, and not while it is empty.
        until("shared camera removed here") { "Garden" !in texts(dashboard) && "Nursery" in texts(dashboard) }
    }

    // ---- the user, as the app sees them ----

    private fun str(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** The next screen of the given kind the app started (others are passed over), shown. */
    private fun <T : Activity> next(screen: Class<T>): T {
        // Started intents are drained one at a time. Intents for other screens are consumed and
        // dropped, so a later next() for those screens would not find them.
        var intent: android.content.Intent? = null
        until("${screen.simpleName} started") {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent?.component?.className == screen.name
        }
        // The matching intent is used to build and fully set up the activity, so the activity gets
        // the extras the app put into the intent.
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** Hands the result of a closed screen back to the screen that opened it. */
    private fun returnTo(parent: Activity, child: Activity) {
        // receiveResult delivers the child's result code and data to the parent, keyed by the
        // intent that started the child. idle then lets the parent's result handling run.
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        idle()
    }

    /** Types the address into the e-mail field and presses "next". */
    private fun type(activity: Activity, email: String) {
        activity.findViewById<EditText>(R.id.emailEditText)!!.setText(email)
        // The pause of over a second keeps the press of next from being taken as a repeat of the
        // previous tap.
        later()
        activity.findViewById<View>(R.id.nextButton)!!.performClick()
    }

    /** Taps the row or button that shows the text. */
    private fun tap(activity: Activity, text: String) {
        later()
        texts(activity)
        // The first TextView that is shown and has exactly this text is taken; first throws if
        // there is none.
        var view: View? = views(activity.window.decorView).first { it is TextView && it.isShown && it.text.toString() == text }
        // The search climbs through the parents until it reaches a view with a click listener, so
        // tapping a label inside a row clicks the row.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        (view ?: fail("nothing to tap for $text") as Nothing).performClick()
    }

    /** A finger tap on the list row that shows the text (rows chosen through a selection tracker). */
    private fun touch(activity: Activity, text: String) {
        texts(activity)
        val label = views(activity.window.decorView).first { it is TextView && it.isShown && it.text.toString() == text }
        var row: View = label
        // The climb stops at the RecyclerView's direct child, whose left and top are in the list's
        // own coordinates, the frame the list's touch dispatch uses.
        while (row.parent !is RecyclerView) row = row.parent as View
        val list = row.parent as RecyclerView
        // The centre of the row: a row at left 0 and top 200, 1080 wide and 160 tall, gives x 540
        // and y 280.
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val properties = MotionEvent.PointerProperties().apply { id = 0; toolType = MotionEvent.TOOL_TYPE_FINGER }
            val coords = MotionEvent.PointerCoords().apply { this.x = x; this.y = y; pressure = 1f; size = 1f }
            // Both events share the down time and carry an event time 50 ms later. With a pointer
            // count of 1 and a finger tool type, they form a single finger tap.
            val event = MotionEvent.obtain(down, down + 50, action, 1, arrayOf(properties), arrayOf(coords), 0, 0, 1f, 1f, 0, 0, 0, 0)
            list.dispatchTouchEvent(event)
            // recycle gives each event back to MotionEvent's pool once it has been dispatched.
            event.recycle()
        }
        idle()
    }

    /** The row of a list shown by the given kind of view holder. */
    private fun holder(activity: Activity, kind: String): View {
        later()
        texts(activity)
        // Only direct children of a RecyclerView are rows. The first whose view holder's simple
        // class name equals kind is returned, and first throws if none matches.
        return views(activity.window.decorView).filter { it.parent is RecyclerView }
            .first { (it.parent as RecyclerView).getChildViewHolder(it).javaClass.simpleName == kind }
    }

    /** Presses a button of the dialog the screen shows. */
    private fun dialogButton(activity: Activity, id: Int) {
        val fragments = (activity as FragmentActivity).supportFragmentManager
        // The screen's dialogs are fragments, so the wait lasts until some fragment's view holds
        // the button. The last such fragment in the manager's list is the one pressed.
        until("dialog shown") { fragments.fragments.any { it.view?.findViewById<View>(id) != null } }
        fragments.fragments.mapNotNull { it.view?.findViewById<View>(id) }.last().performClick()
        idle()
    }

    /** Opens the launcher, goes to "log in", types the credentials and returns the dashboard it opens. */
    private fun logIn(email: String): DashboardActivity {
        // The intro is marked as shown so the launcher skips it.
        GlobalContext.get().koin.get<SharedPreferenceManager>().isIntroShown = true
        val app = RuntimeEnvironment.getApplication()
        // The battery-optimisation exemption is granted before the launcher opens, so the app
        // finds it already in place.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        val login = Robolectric.buildActivity(MainLoginActivity::class.java).setup().get()
        // The welcome view and the sign-in form are in the same activity: logIn is pressed first,
        // then the form is filled once signInButton is shown.
        until("welcome screen") { login.findViewById<View>(R.id.logIn)?.isShown == true }
        login.findViewById<View>(R.id.logIn)!!.performClick()
        until("log-in screen") { login.findViewById<View>(R.id.signInButton)?.isShown == true }
        login.findViewById<EditText>(R.id.emailEditText)!!.setText(email)
        login.findViewById<EditText>(R.id.passwordEditText)!!.setText(PASSWORD)
        login.findViewById<View>(R.id.signInButton)!!.performClick()
        return next(DashboardActivity::class.java)
    }

    /**
     * Runs the main-looper tasks that fall due within 100 ms of Robolectric's clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Lets more than a second pass, so the next tap is not taken for a double tap. */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
}
