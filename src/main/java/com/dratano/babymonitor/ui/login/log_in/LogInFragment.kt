/*
 * Hosts the log-in screen. It binds a LogInViewModel scoped to this fragment and a
 * MainLoginViewModel shared with the activity into the layout, can prefill the email, and hands
 * view-model events to observer classes that call back into it. When the view is created, two
 * ConstraintSets are prepared: the layout's own constraints and a copy with the sign-in button
 * raised. animateConstraint switches between these sets as the keyboard shows or hides, so it
 * relies on them having been cloned in onViewCreated first. setEmailValid shows or clears a check
 * mark on the email field.
 */
package com.dratano.babymonitor.ui.login.log_in

import android.os.Bundle
import android.os.Handler
import android.transition.TransitionManager
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.FragmentLogInBinding
import com.dratano.babymonitor.ext.getInputLayoutKeyboardMargin
import com.dratano.babymonitor.ext.showKeyboard
import com.dratano.babymonitor.ui.BaseFragment
import com.dratano.babymonitor.ui.login.MainLoginViewModel
import app.login.observers.LogInEmailValidObserver
import app.login.observers.LogInHideKeyboardObserver
import app.login.observers.LogInKeyboardObserver
import app.login.observers.LogInResultObserver
import app.login.observers.LogInValidDataObserver
import app.login.observers.LogInValidationErrorObserver
import app.login.observers.SignInButtonObserver

class LogInFragment : BaseFragment<FragmentLogInBinding>() {

    override fun getLayoutRes(): Int = R.layout.fragment_log_in

    override fun getAnalyticsScreenName(): String? = "log-in"

    val handler = Handler()

    /**
     * Koin resolves this from the hosting activity, so other fragments in that activity share the
     * same instance.
     */
    private val mainViewModel by sharedViewModel<MainLoginViewModel>()

    /**
     * Scoped to this fragment, so its validation state goes away with the fragment.
     */
    val logInViewModel by viewModel<LogInViewModel>()

    override fun animateIn() {
        binding.signInConstraintLayout.startAnimation(getAnimation(intArrayOf(R.anim.translate_up), true))
    }

    override fun animateOut() {
        binding.signInConstraintLayout.startAnimation(getAnimation(intArrayOf(R.anim.translate_down)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = logInViewModel
        binding.mainViewModel = mainViewModel
        mainViewModel.category = "login-flow-login"

        // Pre-populate email and focus on password if launched with email argument
        arguments?.getString(ARG_PRE_POPULATED_EMAIL, "")?.let { email ->
            if (email.isNotEmpty()) {
                // Runs pending data-binding work now, so it happens before the email is written
                // rather than after.
                binding.executePendingBindings()
                binding.emailEditText.setText(email)
                // The email is already filled in, so the keyboard opens on the password field.
                activity?.showKeyboard(binding.passwordEditText)
            }
        }

        // when keyboard is visible, the sign in button should not be at the bottom
        baseConstraints.clone(context, R.layout.fragment_log_in)
        adjustedConstraints.clone(baseConstraints)
        // A vertical bias of 0.10 puts the button near the top of its constrained span instead of
        // at the bottom, which keeps it clear of the keyboard.
        adjustedConstraints.setVerticalBias(R.id.signInButton, 0.10f)
    }

    companion object {
        private const val ARG_PRE_POPULATED_EMAIL = "PRE_POPULATED_EMAIL"

        /**
         * Arguments are only set when an email is given; with null they stay null, and
         * onViewCreated skips the prefill.
         */
        fun newInstance(prePopulatedEmail: String? = null): LogInFragment {
            return LogInFragment().apply {
                prePopulatedEmail?.let { email ->
                    arguments = Bundle().apply {
                        putString(ARG_PRE_POPULATED_EMAIL, email)
                    }
                }
            }
        }
    }

    override fun subscribeToViewModel() {
        // Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed, and
        // each gets this fragment to call back into.
        mainViewModel.keyboardVisibilityEvent.observe(viewLifecycleOwner, LogInKeyboardObserver(this))
        logInViewModel.onRootLayoutClick.observe(viewLifecycleOwner, LogInHideKeyboardObserver(this))
        logInViewModel.emailValidEvent.observe(viewLifecycleOwner, LogInEmailValidObserver(this))
        logInViewModel.validFlowEvent.observe(viewLifecycleOwner, LogInValidDataObserver(this))
        mainViewModel.signInResultEvent.observe(viewLifecycleOwner, LogInResultObserver(this))
        mainViewModel.validationErrorEvent.observe(viewLifecycleOwner, LogInValidationErrorObserver(this))
        mainViewModel.isLoginButtonLockEvent.observe(viewLifecycleOwner, SignInButtonObserver(this))
    }

    // Switches the layout constraints and input margin depending on keyboard visibility
    internal fun animateConstraint(isKeyboardVisible: Boolean) {
        // Must come before applyTo so the constraint change is animated instead of jumping.
        TransitionManager.beginDelayedTransition(binding.signInConstraintLayout)
        val constraintSet = if (isKeyboardVisible) adjustedConstraints else baseConstraints
        // The margin is written into the chosen set itself, so it stays on that set until the next
        // call replaces it; with no context it falls back to 0.
        constraintSet.setMargin(
            R.id.textInputLayout,
            ConstraintSet.TOP,
            context?.getInputLayoutKeyboardMargin(isKeyboardVisible) ?: 0
        )
        constraintSet.applyTo(binding.signInConstraintLayout)
    }

    // Shows a check mark at the end of the email field when the email is valid
    internal fun setEmailValid(isValid: Boolean) {
        if (isValid) {
            // The drawable goes in the right slot; 0 means no drawable for a slot, which is how
            // the else branch clears it.
            binding.emailEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_checked_round_blue, 0)
        } else {
            binding.emailEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Both sets are created empty at construction and only hold constraints once onViewCreated
     * clones the layout into them.
     */
    private val baseConstraints = ConstraintSet()
    private val adjustedConstraints = ConstraintSet()
}
