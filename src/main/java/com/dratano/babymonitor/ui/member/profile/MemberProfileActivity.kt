/*
 * Shows one team member's profile and permissions, reading the member's email and name from the
 * launching intent. The companion launch method writes those two extras. onCreate reads them,
 * binds the view model, display name and adapter, then initializes the view model before asking it
 * to show the list. Each view model event is handled by a separate observer that receives this
 * activity, covering list readiness, role selection, removal confirmation, removal result and
 * closing.
 */
package com.dratano.babymonitor.ui.member.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivityMemberProfileBinding
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.ui.BaseActivity
import com.dratano.babymonitor.ui.member.device_selection.MemberPermissionsAdapter

import app.member.profile.observers.ConfirmRemoveMemberObserver
import app.member.profile.observers.MemberProfileFinishObserver
import app.member.profile.observers.ProfileMembersObserver
import app.member.profile.observers.ProfileResultObserver
import app.member.profile.observers.RoleSelectionObserver

import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

class MemberProfileActivity : BaseActivity<ActivityMemberProfileBinding>() {

    private val analyticsScreenName = "team-member-profile"

    val viewModel by koinViewModel<MemberProfileViewModel>()
    val permissionsAdapter = MemberPermissionsAdapter()

    /**
     * Read on first use in onCreate. An absent or null extra throws IllegalArgumentException
     * instead of continuing with no member.
     */
    private val memberEmail: String by lazy {
        intent.extras?.getString(EXTRA_USER_EMAIL) ?: throw IllegalArgumentException("$EXTRA_USER_EMAIL must be passed to $className")
    }
    private val memberName: String by lazy {
        intent.extras?.getString(EXTRA_MEMBER_NAME) ?: throw IllegalArgumentException("$EXTRA_MEMBER_NAME must be passed to $className")
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_member_profile
    }

    override fun getAnalyticsScreenName(): String {
        return analyticsScreenName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        // An empty first name falls back to the email, so a name of "" binds the email address
        // instead.
        binding.memberName = if (TextUtils.isEmpty(memberName)) memberEmail else memberName
        binding.adapter = permissionsAdapter
        // init runs first so the view model has the email and language string before showList is
        // called.
        viewModel.init(memberEmail, getString(R.string.language))
        viewModel.showList()
    }

    override fun subscribeToViewModel() {
        viewModel.onListReadyEvent.observe(this, ProfileMembersObserver(this))
        viewModel.onRoleSelectionClickedEvent.observe(this, RoleSelectionObserver(this))
        viewModel.onRemoveMemberClickedEvent.observe(this, ConfirmRemoveMemberObserver(this))
        viewModel.onRemoveMemberEvent.observe(this, ProfileResultObserver(this))
        viewModel.onCloseEvent.observe(this, MemberProfileFinishObserver(this))
    }

    companion object {
        val className = MemberProfileActivity::class.java.name
        private const val EXTRA_USER_EMAIL = "USER_EMAIL"
        private const val EXTRA_MEMBER_NAME = "MEMBER_NAME"

        fun launch(context: Context, member: DomainEntity.Member) {
            val intent = Intent(context, MemberProfileActivity::class.java).apply {
                putExtra(EXTRA_USER_EMAIL, member.email)
                // Only the first name is sent, stored under the key that memberName reads back.
                putExtra(EXTRA_MEMBER_NAME, member.firstName)
            }
            context.startActivity(intent, null)
        }
    }
}
