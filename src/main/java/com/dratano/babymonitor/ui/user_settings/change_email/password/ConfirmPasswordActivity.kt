/*
 * Asks for the password that confirms a change from the old email address to the new one, both
 * passed in the launch intent. The layout binds the two addresses and the view model. The view
 * model's events drive the screen: hiding the keyboard, going back, updating the confirm button,
 * handling the change result and showing an invalid-password dialog. As in ChangeEmailActivity, a
 * default and a keyboard ConstraintSet are prepared in onCreate and swapped with an animated
 * transition when the keyboard opens or closes.
 */
package com.dratano.babymonitor.ui.user_settings.change_email.password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.emailpassword.observers.ConfirmButtonStateObserver
import app.emailpassword.observers.EmailResultObserver
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivityConfirmPasswordBinding
import com.dratano.babymonitor.ui.BaseActivity
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.utils.DialogUtils
import com.dratano.babymonitor.ui.KeyboardScreenInfo
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ConfirmPasswordActivity : BaseActivity<ActivityConfirmPasswordBinding>() {

    private val viewModel: ConfirmPasswordViewModel by lazy { getViewModel<ConfirmPasswordViewModel>() }

    /**
     * Layout as inflated, captured in onCreate and restored when the keyboard closes.
     */
    private val defaultConstraints = ConstraintSet()

    // Layout used while the soft keyboard is open
    private val keyboardConstraints = ConstraintSet()

    override fun getLayoutRes(): Int = R.layout.activity_confirm_password
    override fun getAnalyticsScreenName(): String = "confirm-password"

    override fun useKeyboardListener(): Boolean = true

    /**
     * Both extras are read on first access in onCreate. If either is missing,
     * IllegalArgumentException is thrown there, so start this screen through launch().
     */
    private val oldEmail by lazy {
        intent?.extras?.getString(PARAM_USER_EMAIL)
            ?: throw IllegalArgumentException("$PARAM_USER_EMAIL must be passed to $TAG")
    }

    private val newEmail by lazy {
        intent?.extras?.getString(PARAM_USER_NEW_EMAIL)
            ?: throw IllegalArgumentException("$PARAM_USER_NEW_EMAIL must be passed to $TAG")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keyboard set is cloned from the default one, so only the two biases set next differ.
        // A bias of 0.1 puts the button a tenth of the way down its free vertical space, and a
        // bias of 0 pins the password field to the top.
        defaultConstraints.clone(binding.constraintLayout)
        keyboardConstraints.clone(defaultConstraints)
        keyboardConstraints.setVerticalBias(R.id.confirmButton, 0.1f)
        keyboardConstraints.setVerticalBias(R.id.currentPasswordInputLayout, 0f)
        binding.newEmail = newEmail
        binding.oldEmail = oldEmail
        binding.viewModel = viewModel
    }

    override fun onKeyboardVisibilityEvent(keyboardScreenInfo: KeyboardScreenInfo) {
        val visible = keyboardScreenInfo.isOpen
        // The transition has to begin before applyTo, so that the swap animates instead of
        // jumping.
        AutoTransition().apply {
            setDuration(defaultDuration)
        }.let { transition ->
            TransitionManager.beginDelayedTransition(binding.constraintLayout, transition)
        }
        (if (visible) keyboardConstraints else defaultConstraints).applyTo(binding.constraintLayout)
    }

    override fun subscribeToViewModel() {
        viewModel.apply {
            onHideKeyboardEvent.observe(
                    this@ConfirmPasswordActivity,
                    Observer { UIUtil.hideKeyboard(this@ConfirmPasswordActivity) }
            )
            onBackClickEvent.observe(
                    this@ConfirmPasswordActivity,
                    Observer { onBackPressed() }
            )
            isPasswordValidEvent.observe(
                    this@ConfirmPasswordActivity,
                    ConfirmButtonStateObserver(this@ConfirmPasswordActivity)
            )
            // Success opens the verification of the new address; an address that belongs to
            // another account shows its dialog, and the screen stays open behind it.
            onConfirmEvent.observe(
                    this@ConfirmPasswordActivity,
                    EmailResultObserver(this@ConfirmPasswordActivity)
            )
            onInvalidPasswordEvent.observe(
                    this@ConfirmPasswordActivity,
                    Observer { showInvalidPasswordDialog() }
            )
        }
    }

    /**
     * Shows a titled OK dialog built from two string resources and adds it to the fragment manager
     * under TAG.
     */
    fun showEmailAlreadyRegisteredDialog() {
        val info = AlertInfo(
                getString(R.string.alert_account_exist_title),
                getString(R.string.alert_update_email_email_exist_message)
        )
        DialogUtils.getOkDialog(info, false).show(supportFragmentManager, TAG)
    }

    fun showInvalidPasswordDialog() {
        // Only the message argument is given, so AlertInfo's other fields keep their defaults and
        // this dialog has no title string.
        val info = AlertInfo(message = getString(R.string.alert_invalid_password_message))
        DialogUtils.getOkDialog(info, false).show(supportFragmentManager, TAG)
    }

    companion object {

        /**
         * Used in the missing-extra error messages and as the fragment tag for both dialogs.
         */
        private val TAG = ConfirmPasswordActivity::class.java.name
        private const val PARAM_USER_EMAIL = "USER_EMAIL"
        private const val PARAM_USER_NEW_EMAIL = "USER_NEW_EMAIL"

        /**
         * The keys match the ones oldEmail and newEmail read back. ChangeEmailActivity calls this
         * with the current address first and the new address second.
         */
        fun launch(context: Context, oldEmail: String, newEmail: String) {
            val intent = Intent(context, ConfirmPasswordActivity::class.java).apply {
                putExtra(PARAM_USER_EMAIL, oldEmail)
                putExtra(PARAM_USER_NEW_EMAIL, newEmail)
            }
            context.startActivity(intent, null)
        }
    }
}
