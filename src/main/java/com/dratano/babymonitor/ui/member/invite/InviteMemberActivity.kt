/*
 * Collects an email address for a new team member and lets InviteMemberViewModel decide where to
 * go next. Input reaches the view model through the binding, and each outcome comes back as a
 * one-shot event observed in subscribeToViewModel. Those events open the device permission screen,
 * the member profile screen or an alert. The form's layout switches between two ConstraintSets as
 * the keyboard opens and closes. An OK result from the device permission screen is passed back as
 * this activity's own OK result, so the caller can close as well.
 */
package com.dratano.babymonitor.ui.member.invite

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.transition.TransitionManager
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivityInviteMemberBinding
import com.dratano.babymonitor.enums.RequestCode
import com.dratano.babymonitor.ext.setValidBackground
import com.dratano.babymonitor.ui.BaseActivity
import com.dratano.babymonitor.ui.member.device_selection.DevicePermissionsActivity
import com.dratano.babymonitor.ui.member.profile.MemberProfileActivity
import com.dratano.babymonitor.ui.KeyboardScreenInfo
import org.koin.androidx.viewmodel.ext.android.viewModel

class InviteMemberActivity : BaseActivity<ActivityInviteMemberBinding>() {

    companion object {
        val CLASS_NAME: String = InviteMemberActivity::class.java.name

        /**
         * Started for a result so the caller receives the OK this activity sets when the
         * invitation flow completes.
         */
        fun launch(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, InviteMemberActivity::class.java)
            activity.startActivityForResult(intent, requestCode, null)
        }
    }

    private val viewModel by viewModel<InviteMemberViewModel>()

    override fun getAnalyticsScreenName(): String = "team-member-invite"

    override fun getLayoutRes(): Int = R.layout.activity_invite_member

    override fun useKeyboardListener(): Boolean = true

    private val defaultConstraints = ConstraintSet()

    private val keyboardConstraints = ConstraintSet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel

        // The button starts with the invalid background until the view model reports a usable
        // address.
        binding.nextButton.setValidBackground(false)
        // The default set snapshots the layout as inflated. The keyboard set copies it and sets a
        // vertical bias of 0 on the email field and the next button, which pulls both to the top
        // of their constraints while the keyboard is open.
        defaultConstraints.clone(binding.constraintLayout)
        keyboardConstraints.clone(defaultConstraints)
        keyboardConstraints.setVerticalBias(R.id.nextButton, 0f)
        keyboardConstraints.setVerticalBias(R.id.emailInputLayout, 0f)
    }

    override fun onKeyboardVisibilityEvent(keyboardScreenInfo: KeyboardScreenInfo) {
        val state = keyboardScreenInfo.isOpen
        // Animates the switch between the two constraint sets instead of jumping.
        TransitionManager.beginDelayedTransition(binding.constraintLayout)
        (if (state) keyboardConstraints else defaultConstraints).applyTo(binding.constraintLayout)
    }

    override fun subscribeToViewModel() {
        viewModel.backClickEvent.observe(this, Observer { finish() })
        viewModel.emailValidationEvent.observe(this, Observer { setEmailValid(it) })
        viewModel.onUserAlreadyInvited.observe(this, Observer {
            AlertDialog.Builder(this)
                    .setMessage(R.string.alert_member_already_invited_message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
        })
        viewModel.openDevicePermissionEvent.observe(this, Observer {
            // Uses the same request code so an OK result from the permission screen reaches
            // onActivityResult below.
            DevicePermissionsActivity.launch(this, RequestCode.CLOSE_ACTIVITY.requestCode, it)
        })
        viewModel.openMemberProfileEvent.observe(this, Observer {
            // Started without a request code, so no result from the profile screen closes this
            // activity.
            MemberProfileActivity.launch(this, it)
        })
        viewModel.changeNextButtonBackgroundEvent.observe(this, Observer { binding.nextButton.setValidBackground(it) })
        viewModel.showAlert.observe(this, Observer {
            AlertDialog.Builder(this)
                    .setMessage(it)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
        })
    }

    // Shows a check mark at the end of the email field while the entered address is valid.
    fun setEmailValid(isValid: Boolean) {
        when (isValid) {
            true -> binding.emailEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_checked_round_blue, 0)
            false -> binding.emailEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            RequestCode.CLOSE_ACTIVITY.requestCode -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Passes the OK up to whoever launched this screen, such as
                    // MemberIntroActivity, which then finishes as well.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
