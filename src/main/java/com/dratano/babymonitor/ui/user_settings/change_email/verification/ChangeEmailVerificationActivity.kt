/*
 * Shows the screen where the user enters the code sent to their new email address. Callers start
 * it through launch, which puts the address into the intent. The lazily read email property
 * requires that extra and throws when it is missing. onCreate binds the address, the instructions
 * and the view model to the layout, then opens the keyboard on the code field.
 * subscribeToViewModel connects each view model event to an observer that is built with this
 * activity, and the public methods clear the code field or show the dialogs for a changed email, a
 * wrong code and a resent code.
 */
package com.dratano.babymonitor.ui.user_settings.change_email.verification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import app.email_change.handlers.HelpSupportLaunchObserver
import app.email_change.handlers.LogoutNavigationLambda
import app.email_change.handlers.ResendResultObserver
import app.email_change.handlers.VerificationResultObserver
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivityChangeEmailVerificationBinding
import com.dratano.babymonitor.ext.showKeyboard
import com.dratano.babymonitor.ui.BaseActivity
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ChangeEmailVerificationActivity : BaseActivity<ActivityChangeEmailVerificationBinding>() {

    companion object {
        private val TAG = ChangeEmailVerificationActivity::class.java.name

        fun launch(context: Context, email: String) {
            context.startActivity(
                Intent(context, ChangeEmailVerificationActivity::class.java).apply {
                    // The key must match the one emailLazy reads, or the screen throws on
                    // creation.
                    putExtra("USER_EMAIL", email)
                },
                null
            )
        }
    }

    override fun getAnalyticsScreenName(): String = "email-verification"

    private val emailLazy = lazy {
        // The extra is read on first access, and onCreate reads email right away, so a launch
        // without the extra fails while the screen is being created, not later.
        intent?.extras?.getString("USER_EMAIL") ?: throw IllegalArgumentException("USER_EMAIL must be passed to $TAG")
    }

    val email: String
        get() = emailLazy.value

    /**
     * The view model comes from Koin on first use. onCreate touches it through binding.viewModel,
     * so it exists by the time the layout is bound.
     */
    private val viewModelLazy = lazy {
        getViewModel<ChangeEmailVerificationViewModel>()
    }

    val viewModel: ChangeEmailVerificationViewModel
        get() = viewModelLazy.value

    override fun getLayoutRes(): Int {
        return R.layout.activity_change_email_verification
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.email = email
        binding.verificationInstructions.text =
            getString(R.string.email_verification_instructions_label, email)
        binding.viewModel = viewModel
        showKeyboard(binding.otpView)
    }

    override fun subscribeToViewModel() {
        // Going back just finishes this activity and returns to the screen that started it.
        viewModel.onBackClickEvent.observe(this, Observer { finish() })
        viewModel.supportClickEvent.observe(this, HelpSupportLaunchObserver(this))
        viewModel.onResendCodeEvent.observe(this, ResendResultObserver(this))
        // SUCCESS arrives only after the view model has signed the user out and deleted the local user.
        viewModel.verificationEvent.observe(this, VerificationResultObserver(this))
    }

    fun clearPinEdit() {
        // This empties the digits so the user can type the code again. The incorrect-code dialog
        // below uses it as its retry action.
        binding.otpView.clear()
    }

    fun showEmailChangedDialog() {
        val info = AlertInfo(message = getString(R.string.alert_prepare_for_log_out_after_email_change_message))
        // Login is opened and finishAffinity closes every activity in the task, since the session
        // ended with the sign-out.
        DialogUtils.getOkDialog(info, onTap = LogoutNavigationLambda(this))
            .show(supportFragmentManager, TAG)
    }

    fun showValidationCodeErrorDialog() {
        // The first lambda clears the code field. The second calls onSupportClick, which fires
        // supportClickEvent and so reaches the HelpSupportLaunchObserver registered above.
        DialogUtils.getIncorrectValidationCodeDialog(this, false, { clearPinEdit() }, { viewModel.onSupportClick() })
            .show(supportFragmentManager, BaseDialog.TAG)
    }

    fun showVerificationCodeResentDialog() {
        val info = AlertInfo(message = getString(R.string.alert_verification_code_sent_to_new_email_message))
        // This is a plain acknowledgement dialog with no tap handler, so the user stays on this
        // screen and can enter the new code.
        DialogUtils.getOkDialog(info)
            .show(supportFragmentManager, TAG)
    }
}
