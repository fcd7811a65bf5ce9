/*
 * Role-management screen with a visible save button. It forwards save results from
 * onRoleUpdatedEvent to RoleUpdateObserver, and launch packs RoleSelectionInfo into the starting
 * intent.
 */
package com.dratano.babymonitor.ui.member.role_management

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.member.role.observers.RoleUpdateObserver
import com.dratano.babymonitor.ext.makeVisible

class RoleUpdateActivity : BaseRoleManagementActivity() {

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        binding.saveButton.makeVisible()
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // Calls super first so the base subscriptions stay in place before the update observer is
        // added.
        viewModel.onRoleUpdatedEvent.observe(this, RoleUpdateObserver(this))
    }

    companion object {

        fun launch(
            activity: Activity,
            roleSelectionInfo: RoleSelectionInfo
        ) {
            val intent = Intent(activity, RoleUpdateActivity::class.java).also {
                it.putExtra("ROLE_SELECTION_INFO", roleSelectionInfo)
            }
            // A negative request code means Android delivers no result to the caller's
            // onActivityResult.
            activity.startActivityForResult(intent, -1, null)
        }
    }


}
