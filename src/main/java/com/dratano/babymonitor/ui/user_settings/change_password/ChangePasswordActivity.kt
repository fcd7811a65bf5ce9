/*
 * Shows the change-password screen for a user id taken from the launching intent, and switches its
 * ConstraintLayout between two constraint sets depending on whether the soft keyboard is open.
 * onCreate builds both sets once, and the keyboard callback animates between them.
 * subscribeToViewModel connects each ChangePasswordViewModel event to an observer constructed with
 * this activity. The public make-visible and dialog methods change views or open dialogs from
 * outside the class. The binding receives both the user id and the view model, so layout
 * expressions can use them.
 */
package com.dratano.babymonitor.ui.user_settings.change_password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.ui.changepassword.wiring.ButtonVisibleObserver
import app.ui.changepassword.wiring.ConfirmButtonObserver
import app.ui.changepassword.wiring.FinishObserver
import app.ui.changepassword.wiring.HideKeyboardObserver
import app.ui.changepassword.wiring.MessageDialogObserver
import app.ui.changepassword.wiring.ResultObserver
import app.ui.changepassword.wiring.LoginRedirectLambda
import app.ui.changepassword.wiring.ValidationLayoutObserver
import app.ui.changepassword.wiring.ValidityObserver
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivityChangePasswordBinding
import com.dratano.babymonitor.ext.animateAlpha
import com.dratano.babymonitor.ui.BaseActivity
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils
import com.dratano.babymonitor.ui.KeyboardScreenInfo
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordActivity : BaseActivity<ActivityChangePasswordBinding>() {

    companion object {

        val className = ChangePasswordActivity::class.java.name

        /**
         * Stores the id under the USER_ID extra, the same key userId reads back, and starts the
         * activity without an options bundle.
         */
        fun launch(context: Context, djgUserId: String) {
            Intent(context, ChangePasswordActivity::class.java).let {
                it.putExtra("USER_ID", djgUserId)
                context.startActivity(it, null)
            }
        }
    }

    private val viewModel by viewModel<ChangePasswordViewModel>()
    private val constraintSetDefault = ConstraintSet()
    // Layout used while the soft keyboard is open
    private val constraintSetKeyboard = ConstraintSet()
    /**
     * Read on first access, which is the binding assignment in onCreate, so launching without
     * USER_ID throws IllegalArgumentException there.
     */
    private val userId by lazy {
        intent?.extras?.getString("USER_ID")
            ?: throw IllegalArgumentException("USER_ID must be passed to $className")
    }

    override fun getAnalyticsScreenName() = "change-password"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default set is a snapshot of the inflated layout's constraints, and the keyboard set
        // starts as a copy of it, so only the changes below differ.
        constraintSetDefault.clone(binding.constraintLayout)
        constraintSetKeyboard.clone(constraintSetDefault)

        // In the keyboard set the current-password field sits at the top of its vertical range
        // (bias 0.0) and the confirm button near the top (bias 0.1). The scroll view's bottom is
        // tied to guidelineKeyboard, so it ends wherever that guideline is placed.
        constraintSetKeyboard.setVerticalBias(R.id.currentPasswordInputLayout, 0.0f)
        constraintSetKeyboard.setVerticalBias(R.id.confirmButton, 0.1f)
        constraintSetKeyboard.setVisibility(R.id.scrollView, ConstraintSet.VISIBLE)
        constraintSetKeyboard.setVisibility(R.id.confirmButton, ConstraintSet.GONE)
        constraintSetKeyboard.connect(R.id.scrollView, ConstraintSet.BOTTOM, R.id.guidelineKeyboard, ConstraintSet.BOTTOM)

        binding.userId = userId
        binding.viewModel = viewModel
    }

    override fun onKeyboardVisibilityEvent(keyboardScreenInfo: KeyboardScreenInfo) {
        // The guideline moves only while the keyboard is open. On close the default set is
        // applied, so the old percentage in the keyboard set goes unused until the next open
        // overwrites it.
        if (keyboardScreenInfo.isOpen) {
            constraintSetKeyboard.setGuidelinePercent(
                R.id.guidelineKeyboard,
                keyboardScreenInfo.keyboardHeightPercent
            )
        }

        val useKeyboardLayout = keyboardScreenInfo.isOpen
        val autoTransition = AutoTransition().apply { setDuration(defaultDuration) }
        // The delayed transition has to begin before applyTo, so that the constraint change is
        // captured and animated over defaultDuration.
        TransitionManager.beginDelayedTransition(binding.constraintLayout, autoTransition)
        val constraint = if (useKeyboardLayout) constraintSetKeyboard else constraintSetDefault

        // The two views' current visibility is copied into whichever set is chosen, so applying it
        // keeps what the fade methods last set. This also replaces the VISIBLE and GONE values
        // written into the keyboard set in onCreate.
        constraint.setVisibility(R.id.scrollView, binding.scrollView.visibility)
        constraint.setVisibility(R.id.confirmButton, binding.confirmButton.visibility)
        constraint.applyTo(binding.constraintLayout)
    }

    /**
     * Each observer is tied to this activity's lifecycle and receives the activity itself as its
     * constructor argument.
     */
    override fun subscribeToViewModel() {
        with(viewModel) {
            getOnHideKeyboardEvent().observe(this@ChangePasswordActivity, HideKeyboardObserver(this@ChangePasswordActivity))
            getOnBackClickEvent().observe(this@ChangePasswordActivity, FinishObserver(this@ChangePasswordActivity))
            getOnCurrentPasswordFocus().observe(this@ChangePasswordActivity, ButtonVisibleObserver(this@ChangePasswordActivity))
            getOnNewPasswordFocus().observe(this@ChangePasswordActivity, ValidityObserver(this@ChangePasswordActivity))
            isNewPasswordValidEvent().observe(this@ChangePasswordActivity, ConfirmButtonObserver(this@ChangePasswordActivity))
            getOnValidationMessageEvent().observe(this@ChangePasswordActivity, MessageDialogObserver(this@ChangePasswordActivity))
            getOnPasswordChangedEvent().observe(this@ChangePasswordActivity, ResultObserver(this@ChangePasswordActivity))
            getOnNewPasswordEnteringEvent().observe(this@ChangePasswordActivity, ValidationLayoutObserver(this@ChangePasswordActivity))
        }
    }

    /**
     * Passes false for the scroll view and true for the confirm button. makeValidationVisible
     * passes the reverse pair, so these two methods toggle the views against each other.
     */
    fun makeButtonVisible() {
        binding.scrollView.animateAlpha(false, defaultDuration)
        binding.confirmButton.animateAlpha(true, defaultDuration)
    }

    fun makeValidationVisible() {
        binding.scrollView.animateAlpha(true, defaultDuration)
        binding.confirmButton.animateAlpha(false, defaultDuration)
    }

    /**
     * Both dialogs are shown in the support fragment manager under the same BaseDialog.TAG.
     */
    fun showInvalidPasswordDialog() {
        DialogUtils.getOkDialog(AlertInfo(message = getString(R.string.alert_invalid_password_message)))
            .show(supportFragmentManager, BaseDialog.TAG)
    }

    /**
     * Only this dialog supplies an onTap action, a LoginRedirectLambda built with this activity.
     */
    fun showSuccessDialog() {
        DialogUtils.getOkDialog(
            AlertInfo(message = getString(R.string.alert_prepare_for_log_out_after_password_change_message)),
            onTap = LoginRedirectLambda(this)
        ).show(supportFragmentManager, BaseDialog.TAG)
    }

    override fun getLayoutRes() = R.layout.activity_change_password

    override fun useKeyboardListener(): Boolean = true
}
