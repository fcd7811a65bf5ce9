/*
 * Shows the team member list screen. onCreate hands the Koin-provided view model and a
 * MemberListAdapter to the data binding, then starts loading through showList. Results and clicks
 * come back as single-shot events from the view model. subscribeToViewModel passes each event to
 * its own observer class, and every observer is given this activity.
 */
package com.dratano.babymonitor.ui.member.member_list

import android.os.Bundle
import app.member.list.observers.MemberListFinishObserver
import app.member.list.observers.MemberListIntroObserver
import app.member.list.observers.MemberListProfileObserver
import app.member.list.observers.MemberListSettingsObserver
import app.member.list.observers.MemberListSubmitObserver
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivityMemberListBinding
import com.dratano.babymonitor.ui.BaseActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MemberListActivity : BaseActivity<ActivityMemberListBinding>() {

    private val screenName = "team-members-list"
    /**
     * Resolved through Koin the first time it is read, so the same instance serves both onCreate
     * and subscribeToViewModel.
     */
    private val viewModel: MemberListViewModel by lazy { getViewModel<MemberListViewModel>() }

    override fun getLayoutRes(): Int = R.layout.activity_member_list

    override fun getAnalyticsScreenName(): String {
        return screenName
    }

    val adapter: MemberListAdapter = MemberListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding gets the view model and adapter before showList runs, so the layout is wired
        // before any list can be emitted.
        binding.viewModel = viewModel
        binding.adapter = adapter
        // This only starts the combined members and cameras stream; the finished rows arrive later
        // through onListReadyEvent.
        viewModel.showList()
    }

    override fun subscribeToViewModel(): Unit = with(viewModel) {
        // The finished list goes to MemberListSubmitObserver; the other four events go to the
        // settings, profile, intro and finish observers.
        onListReadyEvent.observe(this@MemberListActivity, MemberListSubmitObserver(this@MemberListActivity))
        onAccountOwnerClickedEvent.observe(this@MemberListActivity,
            MemberListSettingsObserver(this@MemberListActivity))
        onMemberClickedEvent.observe(this@MemberListActivity,
            MemberListProfileObserver(this@MemberListActivity))
        onAddNewMemberClickedEvent.observe(this@MemberListActivity,
            MemberListIntroObserver(this@MemberListActivity))
        backClickEvent.observe(this@MemberListActivity, MemberListFinishObserver(this@MemberListActivity))
    }
}
