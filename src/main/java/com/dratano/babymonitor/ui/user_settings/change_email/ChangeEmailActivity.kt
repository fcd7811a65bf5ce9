/*
 * Lets the user enter a new email address, starting from the current address passed in the launch
 * intent. The view model gets the input through data binding and answers with events. The activity
 * observes those events to go back, update the new address's validity state, show an error dialog,
 * hide the keyboard, or open ConfirmPasswordActivity with both addresses. Two ConstraintSets are
 * built once in onCreate and swapped with an animated transition whenever the keyboard opens or
 * closes.
 */
package com.dratano.babymonitor.ui.user_settings.change_email

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.ui.changeemail.events.ChangeEmailErrorDialogObserver
import app.ui.changeemail.events.ChangeEmailValidityObserver
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivityChangeEmailBinding
import com.dratano.babymonitor.ui.BaseActivity
import com.dratano.babymonitor.ui.user_settings.change_email.password.ConfirmPasswordActivity
import com.dratano.babymonitor.ui.KeyboardScreenInfo
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ChangeEmailActivity : BaseActivity<ActivityChangeEmailBinding>() {

    private val viewModel: ChangeEmailViewModel by lazy { getViewModel<ChangeEmailViewModel>() }

    /**
     * Snapshot of the layout as inflated, taken in onCreate and restored when the keyboard closes.
     */
    private val defaultConstraints = ConstraintSet()

    // Layout used while the soft keyboard is open
    private val keyboardConstraints = ConstraintSet()

    override fun getLayoutRes(): Int = R.layout.activity_change_email
    override fun getAnalyticsScreenName(): String = "change-email"

    override fun useKeyboardListener(): Boolean = true

    /**
     * Read from the intent on first access, which happens when the binding is set in onCreate. A
     * launch without the extra throws IllegalArgumentException there, so start this screen through
     * launch().
     */
    val userEmail by lazy {
        intent?.extras?.getString(PARAM_USER_EMAIL)
            ?: throw IllegalArgumentException("$PARAM_USER_EMAIL must be passed to $TAG")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is read only after super.onCreate. keyboardConstraints is cloned from the
        // default snapshot, so the two sets differ only in the two biases set below.
        defaultConstraints.clone(binding.constraintLayout)
        keyboardConstraints.clone(defaultConstraints)
        // A vertical bias of 0.1 places the button a tenth of the way down its free vertical
        // space, and a bias of 0 pins the input to the top, so both move up while the keyboard is
        // open.
        keyboardConstraints.setVerticalBias(R.id.confirmButton, 0.1f)
        keyboardConstraints.setVerticalBias(R.id.currentEmailInputLayout, 0f)
        binding.userEmail = userEmail
        binding.viewModel = viewModel
    }

    override fun onKeyboardVisibilityEvent(keyboardScreenInfo: KeyboardScreenInfo) {
        val visible = keyboardScreenInfo.isOpen
        // The delayed transition has to begin before applyTo runs, so that the constraint change
        // animates instead of jumping.
        AutoTransition().apply {
            setDuration(defaultDuration)
        }.let { transition ->
            TransitionManager.beginDelayedTransition(binding.constraintLayout, transition)
        }
        (if (visible) keyboardConstraints else defaultConstraints).applyTo(binding.constraintLayout)
    }

    override fun subscribeToViewModel() {
        viewModel.apply {
            onBackClickEvent.observe(
                this@ChangeEmailActivity,
                Observer { onBackPressed() }
            )
            isNewEmailValidEvent.observe(
                this@ChangeEmailActivity,
                ChangeEmailValidityObserver(this@ChangeEmailActivity)
            )
            onEmailInvalidEvent.observe(
                this@ChangeEmailActivity,
                ChangeEmailErrorDialogObserver(this@ChangeEmailActivity)
            )
            // The current address from the intent travels with the new one, so the next screen
            // receives both.
            onConfirmEvent.observe(
                this@ChangeEmailActivity,
                Observer { newEmail ->
                    ConfirmPasswordActivity.launch(this@ChangeEmailActivity, userEmail, newEmail)
                }
            )
            onHideKeyboardEvent.observe(
                this@ChangeEmailActivity,
                Observer { UIUtil.hideKeyboard(this@ChangeEmailActivity) }
            )
        }
    }

    companion object {

        private val TAG = ChangeEmailActivity::class.java.name
        private const val PARAM_USER_EMAIL = "USER_EMAIL"

        /**
         * The address goes into the PARAM_USER_EMAIL extra, which userEmail reads back.
         */
        fun launch(context: Context, userEmail: String) {
            val intent = Intent(context, ChangeEmailActivity::class.java).apply {
                putExtra(PARAM_USER_EMAIL, userEmail)
            }
            context.startActivity(intent, null)
        }
    }
}
