/*
 * A role-selection screen that is started for a result. launch stores the RoleSelectionInfo under
 * the key the base class reads and passes the request code's number. Each role-selected event from
 * the view model then finishes the screen through onRoleReady with that role id.
 */
package com.dratano.babymonitor.ui.member.role_management

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.Observer

import com.dratano.babymonitor.enums.RequestCode

class RoleSelectionActivity : BaseRoleManagementActivity() {

    companion object {
        fun launch(activity: Activity, requestCode: RequestCode, roleSelectionInfo: RoleSelectionInfo) {
            val intent = Intent(activity, RoleSelectionActivity::class.java)
            intent.putExtra("ROLE_SELECTION_INFO", roleSelectionInfo)
            activity.startActivityForResult(intent, requestCode.requestCode)
        }
    }

    override fun subscribeToViewModel() {
        // The base roles-list and back subscriptions stay active alongside the role-selected one.
        super.subscribeToViewModel()
        viewModel.onRoleSelectedEvent.observe(this, Observer { onRoleReady(it) })
    }
}
