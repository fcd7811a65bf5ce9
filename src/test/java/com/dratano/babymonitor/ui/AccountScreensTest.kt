/*
 * Runs under Robolectric with StartTest.Host and opens each account, privacy, help and member
 * screen in turn. Each screen gets an intent carrying the extras it reads, is driven through
 * setup, and must end up with a content view. Koin is stopped after each test so the next test's
 * start finds no running context. Any exception during inflation or view-model lookup fails the
 * test that opened the screen.
 */
package com.dratano.babymonitor.ui

import android.app.Activity
import android.content.Intent
import com.dratano.babymonitor.StartTest
import com.dratano.babymonitor.enums.Role
import com.dratano.babymonitor.ui.customer_support.HelpAndSupportActivity
import com.dratano.babymonitor.ui.dashboard.DashboardActivity
import com.dratano.babymonitor.ui.member.device_selection.DevicePermissionsActivity
import com.dratano.babymonitor.ui.member.intro.MemberIntroActivity
import com.dratano.babymonitor.ui.member.invite.InviteMemberActivity
import com.dratano.babymonitor.ui.member.member_list.MemberListActivity
import com.dratano.babymonitor.ui.member.profile.MemberProfileActivity
import com.dratano.babymonitor.ui.member.role_management.RoleSelectionActivity
import com.dratano.babymonitor.ui.member.role_management.RoleSelectionInfo
import com.dratano.babymonitor.ui.member.role_management.RoleUpdateActivity
import com.dratano.babymonitor.ui.privacy_terms.PrivacyPolicyActivity
import com.dratano.babymonitor.ui.privacy_terms.opt_in.OptInActivity
import com.dratano.babymonitor.ui.user_settings.UserSettingsActivity
import com.dratano.babymonitor.ui.user_settings.change_email.ChangeEmailActivity
import com.dratano.babymonitor.ui.user_settings.change_email.password.ConfirmPasswordActivity
import com.dratano.babymonitor.ui.user_settings.change_email.verification.ChangeEmailVerificationActivity
import com.dratano.babymonitor.ui.user_settings.change_password.ChangePasswordActivity
import com.dratano.babymonitor.ui.user_settings.new_device.NewDeviceActivity
import com.dratano.babymonitor.ui.user_settings.user_name.UserNameActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Opens the dashboard, the user-settings screens, privacy and opt-in, help and the members screens
 * with the extras their callers pass: each inflates its binding and gets its view model from Koin.
 */
@RunWith(StartTest.Host::class)
class AccountScreensTest {

    @After
    fun tearDown() {
        // Without this, the next test's Koin start would find a context still running from this
        // one.
        stopKoin()
    }

    /**
     * Class<out Activity> is cast to Class<Activity> because buildActivity needs an exact type
     * parameter, which is why the unchecked warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    private fun open(screen: Class<out Activity>, extras: Intent.() -> Unit = {}) {
        // The intent targets the screen from the test application's context. The extras lambda
        // runs on it, and by default adds nothing.
        val intent = Intent(RuntimeEnvironment.getApplication(), screen).apply(extras)
        // setup() takes the activity through create, start, post-create, resume and visible. The
        // screen's simple name is the failure message, so a failing assertion names the screen.
        val activity = Robolectric.buildActivity(screen as Class<Activity>, intent).setup().get()
        assertFalse(screen.simpleName, activity.findViewById<android.view.View>(android.R.id.content) == null)
    }

    @Test
    fun dashboardAndUserSettingsOpen() {
        open(DashboardActivity::class.java)
        open(UserSettingsActivity::class.java)
        open(UserNameActivity::class.java)
        open(NewDeviceActivity::class.java)
        open(ChangePasswordActivity::class.java) { putExtra("USER_ID", "u1") }
        open(ChangeEmailActivity::class.java) { putExtra("USER_EMAIL", EMAIL) }
        // ConfirmPasswordActivity needs both the current and the new email.
        open(ConfirmPasswordActivity::class.java) { putExtra("USER_EMAIL", EMAIL); putExtra("USER_NEW_EMAIL", "new@example.com") }
        open(ChangeEmailVerificationActivity::class.java) { putExtra("USER_EMAIL", "new@example.com") }
    }

    @Test
    fun privacyAndHelpOpen() {
        open(PrivacyPolicyActivity::class.java) { putExtra("USER_ID", "u1") }
        open(OptInActivity::class.java) { putExtra("USER_ID", "u1") }
        open(HelpAndSupportActivity::class.java)
    }

    @Test
    fun membersScreensOpen() {
        // The first Role constant is enough here. The same RoleSelectionInfo is passed to both
        // role screens under ROLE_SELECTION_INFO.
        val role = RoleSelectionInfo("S1", "Nursery", EMAIL, Role.values().first())
        open(MemberIntroActivity::class.java)
        open(MemberListActivity::class.java)
        open(InviteMemberActivity::class.java)
        // MemberProfileActivity reads both the member's email and a display name.
        open(MemberProfileActivity::class.java) { putExtra("USER_EMAIL", EMAIL); putExtra("MEMBER_NAME", "Ann") }
        open(DevicePermissionsActivity::class.java) { putExtra("USER_EMAIL", EMAIL) }
        open(RoleSelectionActivity::class.java) { putExtra("ROLE_SELECTION_INFO", role) }
        open(RoleUpdateActivity::class.java) { putExtra("ROLE_SELECTION_INFO", role) }
    }

    private companion object {
        /**
         * Email used for the member, role and email-change extras.
         */
        const val EMAIL = "ann@example.com"
    }
}
