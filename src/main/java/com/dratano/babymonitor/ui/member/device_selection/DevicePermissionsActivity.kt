/*
 * Lets the user choose, camera by camera, what access a member (identified by email) will get, and
 * then send an invite. `launch` passes the email as an extra and starts the screen for a result.
 * `onCreate` binds the adapter and view model, hands the email to the view model and asks it for
 * the list. `subscribeToViewModel` routes four view-model events to observers: list updates,
 * camera taps, invite results and back presses. A role picked on another screen comes back through
 * `onActivityResult` and is forwarded to the view model.
 */
package com.dratano.babymonitor.ui.member.device_selection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivityDevicePermissionsBinding
import com.dratano.babymonitor.enums.RequestCode
import com.dratano.babymonitor.enums.Role
import com.dratano.babymonitor.ui.BaseActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ui.devicepermissions.DeviceListObserver
import ui.devicepermissions.DevicePermissionsFinishObserver
import ui.devicepermissions.DevicePermissionsRoleObserver
import ui.devicepermissions.ResultObserver

class DevicePermissionsActivity : BaseActivity<ActivityDevicePermissionsBinding>() {

    private val screenName = "device-selection"
    val viewModel: DevicePermissionsViewModel by lazy { getViewModel<DevicePermissionsViewModel>() }
    private val userEmail: String by lazy {
        // Resolved on first access, in `onCreate`; a missing extra throws
        // `IllegalArgumentException` with this message instead of letting a null email reach the
        // view model.
        requireNotNull(intent.extras?.getString(USER_EMAIL)) {
            "$USER_EMAIL must be passed to $activityClass"
        }
    }

    val adapter: MemberPermissionsAdapter = MemberPermissionsAdapter()

    companion object {
        private const val USER_EMAIL = "USER_EMAIL"

        private val activityClass: Class<DevicePermissionsActivity> = DevicePermissionsActivity::class.java

        fun launch(activity: Activity, requestCode: Int, email: String) {
            val intent = Intent(activity, activityClass)
            intent.putExtra(USER_EMAIL, email)
            // The caller's `requestCode` is how the caller later recognises this screen's result.
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun getAnalyticsScreenName(): String = screenName

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only an OK result is forwarded, so a cancelled role pick leaves the view model's
            // choices unchanged.
            RequestCode.SELECT_ROLE.requestCode -> if (resultCode == Activity.RESULT_OK) {
                val role = Role.fromId(data?.extras?.getInt("ROLE_ID"))
                viewModel.onRoleSelected(role)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_device_permissions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.adapter = adapter
        binding.viewModel = viewModel
        // Must come before `showList`, which reads the view model's lateinit email; reversing them
        // throws `UninitializedPropertyAccessException`.
        viewModel.init(userEmail)
        viewModel.showList()
    }

    /**
     * Each observer is bound to this activity's lifecycle, so events stop reaching it once it is
     * destroyed.
     */
    override fun subscribeToViewModel() {
        viewModel.onListItemsReady.observe(this, DeviceListObserver(this))
        viewModel.onCameraClickedEvent.observe(this, DevicePermissionsRoleObserver(this))
        viewModel.onInviteEvent.observe(this, ResultObserver(this))
        viewModel.backClickedEvent.observe(this, DevicePermissionsFinishObserver(this))
    }
}
