/*
 * Shows the forgot-password form inside the login flow: it binds its own view model to the layout,
 * optionally fills the email field from its arguments, and builds two ConstraintSets so the form
 * can animate between a default and an expanded layout. The screen title is set on the shared
 * login view model in onStart and cleared in onStop. subscribeToViewModel connects the view model
 * events to observer classes, and each observer receives this fragment so it can call its public
 * members such as animateConstraint and showAlert. newInstance writes the optional email under the
 * same key that onViewCreated reads.
 */
package com.dratano.babymonitor.ui.login.forgot_password

import android.os.Bundle
import android.os.Handler
import android.transition.TransitionManager
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintSet
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.FragmentForgotPasswordBinding
import com.dratano.babymonitor.ext.hideKeyboard
import com.dratano.babymonitor.ui.BaseFragment
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.ui.login.MainLoginViewModel
import com.dratano.babymonitor.ui.login.WithoutResizableTopPart
import com.dratano.babymonitor.utils.DialogUtils
import forgotpassword.ForgotEmailValidObserver
import forgotpassword.ForgotHideKeyboardObserver
import forgotpassword.ForgotKeyboardObserver
import forgotpassword.ForgotResultObserver
import forgotpassword.ForgotValidationErrorObserver
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ForgotPasswordFragment: BaseFragment<FragmentForgotPasswordBinding>(), WithoutResizableTopPart {

    /**
     * Resolved lazily through Koin's shared lookup, so it belongs to the host activity rather than
     * to this fragment; it supplies the keyboard visibility event and takes the title.
     */
    val mainLoginViewModel by lazy {
        getSharedViewModel<MainLoginViewModel>()
    }

    /**
     * Scoped to this fragment and created on first access, which happens in onViewCreated.
     */
    private val forgotPasswordViewModel by lazy {
       getViewModel<ForgotPasswordViewModel>()
    }

    /**
     * Created with the looper of the thread that constructs the fragment.
     */
    val handler = Handler()
    /**
     * Both sets stay empty until onViewCreated fills them, so animateConstraint only has an effect
     * after that.
     */
    private val defaultConstraints = ConstraintSet()
    private val expandedConstraints = ConstraintSet()
    private val analyticsScreenName: String? = "forgot-password"

    // Switches the form between the default and the expanded constraints
    fun animateConstraint(expand: Boolean) {
        // The delayed transition must begin before applyTo so that the constraint change animates
        // instead of jumping.
        TransitionManager.beginDelayedTransition(binding.resetPasswordConstraintLayout)
        (if (expand) expandedConstraints else defaultConstraints)
            .applyTo(binding.resetPasswordConstraintLayout)
    }

    override fun animateIn() {
        binding.resetPasswordConstraintLayout.startAnimation(getAnimation(intArrayOf(R.anim.translate_up), true))
    }

    override fun animateOut() {
        binding.resetPasswordConstraintLayout.startAnimation(getAnimation(intArrayOf(R.anim.translate_down)))
    }

    /**
     * With no argument, the incorrect-email-format message is shown. The dialog goes on
     * childFragmentManager, so it is tied to this fragment.
     */
    fun showAlert(@StringRes messageId: Int = R.string.alert_incorrect_email_format_message) {
        DialogUtils
            .getOkDialog(AlertInfo(message = getString(messageId)))
            .show(childFragmentManager, BaseDialog.TAG)
    }

    override fun getAnalyticsScreenName(): String? = analyticsScreenName

    override fun onStart() {
        super.onStart()
        // Setting the title on every start restores it when the user returns to this screen after
        // onStop cleared it.
        mainLoginViewModel.setUpTitle(R.string.forgot_password_view_top_title)
    }

    override fun onStop() {
        super.onStop()
        mainLoginViewModel.clearTitle()
    }

    override fun getLayoutRes() = R.layout.fragment_forgot_password

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = forgotPasswordViewModel
        // Pre-populate flow
        val prePopulatedEmail = arguments?.getString("PRE_POPULATED_EMAIL", "").orEmpty()

        // Pending bindings are flushed first, so the view model binding is applied before the
        // email is written into the field.
        if (prePopulatedEmail.isNotEmpty()) {
            binding.executePendingBindings()
            binding.emailEditText.setText(prePopulatedEmail)
            activity?.hideKeyboard(binding.emailEditText)
        }

        // The default set comes from the layout XML. The expanded copy sets the send button's
        // vertical bias to 0, which pins it to the top of its constrained span, and removes the
        // input container's top margin.
        defaultConstraints.clone(context, R.layout.fragment_forgot_password)
        expandedConstraints.clone(defaultConstraints)
        expandedConstraints.setVerticalBias(R.id.sendButton, 0f)
        expandedConstraints.setMargin(R.id.inputTextContainer, ConstraintSet.TOP, 0)

    }

    /**
     * Observing with viewLifecycleOwner removes the observers when the view is destroyed.
     */
    override fun subscribeToViewModel() {
        mainLoginViewModel.keyboardVisibilityEvent.observe(viewLifecycleOwner, ForgotKeyboardObserver(this))
        forgotPasswordViewModel.onRootLayoutClick.observe(viewLifecycleOwner, ForgotHideKeyboardObserver(this))
        forgotPasswordViewModel.emailValidationEvent.observe(viewLifecycleOwner, ForgotEmailValidObserver(this))
        forgotPasswordViewModel.forgotPasswordEvent.observe(viewLifecycleOwner, ForgotResultObserver(this))
        forgotPasswordViewModel.validationErrorEvent.observe(viewLifecycleOwner, ForgotValidationErrorObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * A null email leaves the arguments unset, so onViewCreated reads null, turns it into ""
         * and skips prefill. An empty string creates a bundle but is skipped for the same reason.
         */
        fun newInstance(prePopulatedEmail: String? = null): ForgotPasswordFragment {
            val fragment = ForgotPasswordFragment()
            prePopulatedEmail?.let {
                val bundle = Bundle()
                bundle.putString("PRE_POPULATED_EMAIL", it)
                fragment.arguments = bundle
            }
            return fragment
        }
    }
}
