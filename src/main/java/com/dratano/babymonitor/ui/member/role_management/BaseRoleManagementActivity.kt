/*
 * A base screen that lists roles for one camera member and hands the chosen role id back to the
 * caller. The launch intent must carry a RoleSelectionInfo under ROLE_SELECTION_INFO. onCreate
 * binds the camera name and the view model and attaches a selection tracker, keyed by role id as a
 * Long, to the RecyclerView. It then preselects the given role and forwards each later non-empty
 * selection to viewModel.onRoleSelected. Last, it initializes the view model and asks it for the
 * roles, which come back through onRolesReadyEvent into the adapter. Subclasses decide when
 * onRoleReady returns the result.
 */
package com.dratano.babymonitor.ui.member.role_management

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy

import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivityRoleSelectionBinding
import com.dratano.babymonitor.ui.BaseActivity
import com.dratano.babymonitor.ui.member.role_management.list.RoleSelectionTracker
import com.dratano.babymonitor.ui.member.role_management.list.RolesAdapter
import com.dratano.babymonitor.utils.selection.SelectionDetailsLookup
import com.dratano.babymonitor.utils.selection.SelectionKeyProvider

import org.koin.androidx.viewmodel.ext.android.getViewModel

abstract class BaseRoleManagementActivity : BaseActivity<ActivityRoleSelectionBinding>() {

    companion object {
        private val className = BaseRoleManagementActivity::class.java.name
    }

    override fun getAnalyticsScreenName(): String = "member-role-selection"
    val viewModel: RoleSelectionViewModel by lazy { getViewModel<RoleSelectionViewModel>() }

    /**
     * The info is read on first use, and a missing extra throws. Every path that touches
     * selectionInfo therefore fails fast without it.
     */
    private val selectionInfo: RoleSelectionInfo by lazy {
        intent.extras
            ?.getParcelable<RoleSelectionInfo>("ROLE_SELECTION_INFO")
            ?: throw IllegalArgumentException("ROLE_SELECTION_INFO must be passed to $className")
    }

    val rolesAdapter: RolesAdapter = RolesAdapter()

    override fun getLayoutRes(): Int {
        return R.layout.activity_role_selection
    }

    /**
     * Returns true only for the camera this screen was opened for.
     */
    override fun isDestroyWhenRemoveCamera(cameraSerialNo: String): Boolean =
        cameraSerialNo == selectionInfo.cameraSerialNo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            cameraName = selectionInfo.cameraName
            viewModel = this@BaseRoleManagementActivity.viewModel
            recyclerView.adapter = rolesAdapter

            // The tracker is built only when the binding exposes a recycler view. The safe calls
            // below skip their work whenever the adapter's tracker is null.
            binding.recyclerView?.let { rv ->
                val keyProvider = SelectionKeyProvider(rv)
                val lookup = SelectionDetailsLookup(rv)
                val storage = StorageStrategy.createLongStorage()
                // The class name is the tracker id, and Long storage matches the role ids
                // converted with toLong.
                rolesAdapter.selectionTracker = SelectionTracker.Builder(
                    className,
                    rv,
                    keyProvider,
                    lookup,
                    storage
                )
                    .withSelectionPredicate(RoleSelectionTracker(keyProvider))
                    .build()
            }

            // The preselection runs before the observer is added, so this initial selection is not
            // forwarded to onRoleSelected.
            rolesAdapter.selectionTracker?.select(selectionInfo.preselectedRole.id.toLong())
            rolesAdapter.selectionTracker?.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
                override fun onSelectionChanged() {
                    rolesAdapter.selectionTracker?.let { selectionTracker ->
                        val selection = selectionTracker.selection
                        // An emptied selection is ignored. Otherwise the first key is narrowed
                        // back to Int, so a selected key of 3L sends 3.
                        if (selection != null && !selection.isEmpty()) {
                            this@BaseRoleManagementActivity.viewModel.onRoleSelected(selection.first().toInt())
                        }
                    }
                }
            })
        }

        // init receives the selection info before showRoles runs. The description is formatted
        // with the member email and the camera name.
        viewModel.init(selectionInfo)
        viewModel.showRoles(getString(R.string.member_role_selection_description_label, selectionInfo.memberEmail, selectionInfo.cameraName))
    }

    // Returns the chosen role to the caller and closes the screen
    fun onRoleReady(roleId: Int?) {
        // The result is set before finish, so the caller gets RESULT_OK with ROLE_ID.
        val intent = Intent()
        intent.putExtra("ROLE_ID", roleId)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun subscribeToViewModel() {
        // Each roles list replaces the adapter's contents. A back event closes the screen without
        // setting a result.
        viewModel.onRolesReadyEvent.observe(this, Observer { rolesAdapter.submitList(it) })
        viewModel.onBackClickedEvent.observe(this, Observer { finish() })
    }
}
