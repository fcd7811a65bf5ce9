/*
 * Shows a sign-up form with email and password fields, a terms-and-privacy text with two links,
 * and a password-rule panel that takes turns with the legal text and the bottom buttons. Both view
 * models report through LiveData, and each event is handed to an observer built with this
 * fragment; the fragment's public methods are the layout, dialog and navigation operations
 * available to them. onViewCreated fills two ConstraintSets that animateConstraint later switches
 * between, so it must run before any keyboard event arrives. An email passed to newInstance is
 * pre-filled into the form.
 */
package com.dratano.babymonitor.ui.login.sign_up

import android.os.Bundle
import android.os.Handler
import android.transition.TransitionManager
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import app.signup.EmailObserver
import app.signup.LegalLayoutObserver
import app.signup.ShowLogInAction
import app.signup.SignUpButtonObserver
import app.signup.SignUpEmailValidObserver
import app.signup.SignUpErrorDialogObserver
import app.signup.SignUpHideKeyboardObserver
import app.signup.SignUpKeyboardObserver
import app.signup.SignUpPasswordValidationObserver
import app.signup.SignUpResultObserver
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.FragmentSignUpBinding
import com.dratano.babymonitor.ext.animateAlpha
import com.dratano.babymonitor.ext.getInputLayoutKeyboardMargin
import com.dratano.babymonitor.ext.makeLinks
import com.dratano.babymonitor.ext.showKeyboard
import com.dratano.babymonitor.ui.BaseFragment
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.ui.login.MainLoginViewModel
import com.dratano.babymonitor.utils.AndroidUtils
import com.dratano.babymonitor.utils.DialogUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.signup.FocusObserver
import app.signup.LegalLinkListener

class SignUpFragment : BaseFragment<FragmentSignUpBinding>() {

    companion object {
        /**
         * The bundle is created only for a non-null email, so without one the arguments stay null.
         * The key must match the one read back in onViewCreated.
         */
        fun newInstance(prePopulatedEmail: String? = null): SignUpFragment =
            SignUpFragment().apply {
                prePopulatedEmail?.let {
                    arguments = Bundle().apply { putString("PRE_POPULATED_EMAIL", it) }
                }
            }
    }

    override fun getAnalyticsScreenName(): String? = "sign-up"
    override fun getLayoutRes(): Int = R.layout.fragment_sign_up

    /**
     * Shared with the hosting activity through Koin, so the category set below and the log-in
     * navigation request reach the wider login flow rather than just this screen.
     */
    val mainLoginViewModel: MainLoginViewModel by sharedViewModel()
    private val signUpViewModel: SignUpViewModel by viewModel()

    val handler = Handler()

    /**
     * Filled from the layout file in onViewCreated; shiftedConstraints is a copy of it with the
     * sign-up button raised. animateConstraint writes margins and visibilities into whichever set
     * it picks, so both sets change over time.
     */
    private val defaultConstraints = ConstraintSet()
    private val shiftedConstraints = ConstraintSet()

    /**
     * Slides the two input fields and the frame up and fades the button in; haveAnAccount and
     * logIn get no entry animation here.
     */
    override fun animateIn() {
        binding.emailInputLayout.startAnimation(getAnimation(intArrayOf(R.anim.translate_up)))
        binding.textInputLayout.startAnimation(getAnimation(intArrayOf(R.anim.translate_up)))
        binding.frameLayout.startAnimation(getAnimation(intArrayOf(R.anim.translate_up)))
        binding.signUpButton.startAnimation(getAnimation(intArrayOf(R.anim.alpha_in)))
    }

    /**
     * Fades out every view that animateIn touches, plus haveAnAccount and logIn.
     */
    override fun animateOut() {
        binding.emailInputLayout.startAnimation(getAnimation(intArrayOf(R.anim.alpha_out), true))
        binding.textInputLayout.startAnimation(getAnimation(intArrayOf(R.anim.alpha_out), true))
        binding.frameLayout.startAnimation(getAnimation(intArrayOf(R.anim.alpha_out), true))
        binding.signUpButton.startAnimation(getAnimation(intArrayOf(R.anim.alpha_out), true))
        binding.haveAnAccount.startAnimation(getAnimation(intArrayOf(R.anim.alpha_out), true))
        binding.logIn.startAnimation(getAnimation(intArrayOf(R.anim.alpha_out), true))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = signUpViewModel
        binding.deviceUUID = AndroidUtils.getDeviceUuid(requireContext())
        mainLoginViewModel.category = "login-flow-sign-up"

        // The terms and privacy labels fill the format string, and the same two strings are passed
        // to makeLinks as link text. Both must therefore be identical to the text placed here.
        binding.termsAndPrivacyText.text =
            getString(
                R.string.sign_up_terms_of_use_card_description_format,
                getString(R.string.sign_up_terms_of_use_part_1_label),
                getString(R.string.sign_up_terms_of_use_label),
                getString(R.string.sign_up_terms_of_use_and_part_label),
                getString(R.string.sign_up_privacy_policy_label)
            )

        // Index 0 goes with the terms-of-use label and index 1 with the privacy-policy label.
        binding.termsAndPrivacyText.makeLinks(
            Pair(getString(R.string.sign_up_terms_of_use_label), LegalLinkListener(0, this)),
            Pair(getString(R.string.sign_up_privacy_policy_label), LegalLinkListener(1, this))
        )

        // A missing key gives the empty default, which is skipped. Pending data-binding updates
        // are flushed first, so any bound value for the field is written before the pre-filled
        // text, not after it. The keyboard then opens on the password field, since the email is
        // already filled.
        arguments?.getString("PRE_POPULATED_EMAIL", "")?.let {
            if (it.isNotEmpty()) {
                binding.executePendingBindings()
                with(binding.emailEditText) { setText(it) }
                activity?.showKeyboard(binding.passwordEditText)
            }
        }

        // Clone the default constraints from the layout file
        defaultConstraints.clone(context, R.layout.fragment_sign_up)
        // Cloning copies the constraints, so raising the button in the shifted set leaves the
        // default set unchanged.
        shiftedConstraints.clone(defaultConstraints)

        // Raise the sign up button in the keyboard-visible constraints
        shiftedConstraints.setVerticalBias(R.id.signUpButton, 0.09f)

        // Password Validation Text color and icons
        binding.passwordValidationLayout.validationTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_2))

        // All four password rules get the same black text. A single tick drawable instance is then
        // shared by the four rows.
        val validationTextColor = ContextCompat.getColor(requireContext(), android.R.color.black)
        binding.passwordValidationLayout.lengthValidation.setTextColor(validationTextColor)
        binding.passwordValidationLayout.uppercaseValidation.setTextColor(validationTextColor)
        binding.passwordValidationLayout.numberValidation.setTextColor(validationTextColor)
        binding.passwordValidationLayout.specialCharacterValidation.setTextColor(validationTextColor)

        val tickDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_checked_round_black)
        binding.passwordValidationLayout.lengthValidation.setCompoundDrawablesWithIntrinsicBounds(tickDrawable, null, null, null)
        binding.passwordValidationLayout.uppercaseValidation.setCompoundDrawablesWithIntrinsicBounds(tickDrawable, null, null, null)
        binding.passwordValidationLayout.numberValidation.setCompoundDrawablesWithIntrinsicBounds(tickDrawable, null, null, null)
        binding.passwordValidationLayout.specialCharacterValidation.setCompoundDrawablesWithIntrinsicBounds(tickDrawable, null, null, null)
    }

    /**
     * Every subscription is tied to viewLifecycleOwner, so the observers stop when the view is
     * destroyed. FocusObserver gets 0 for the email field and 1 for the password field.
     */
    override fun subscribeToViewModel() {

        mainLoginViewModel.keyboardVisibilityEvent.observe(
            viewLifecycleOwner,
            SignUpKeyboardObserver(this)
        )
        signUpViewModel.emailValidEvent.observe(viewLifecycleOwner, SignUpEmailValidObserver(this))
        signUpViewModel.passwordValidEvent.observe(viewLifecycleOwner, LegalLayoutObserver(this))
        signUpViewModel.emailViewFocus.observe(
            viewLifecycleOwner,
            FocusObserver(0, this)
        )
        signUpViewModel.passwordViewFocus.observe(
            viewLifecycleOwner,
            FocusObserver(1, this)
        )
        signUpViewModel.onRootLayoutClick.observe(viewLifecycleOwner, SignUpHideKeyboardObserver(this))
        signUpViewModel.onLoginClicked.observe(viewLifecycleOwner, EmailObserver(this))

        // Sign up flow
        signUpViewModel.validFlowEvent.observe(viewLifecycleOwner, SignUpButtonObserver(this))
        signUpViewModel.signUpLiveData.observe(viewLifecycleOwner, SignUpResultObserver(this))
        signUpViewModel.validationErrorEvent.observe(viewLifecycleOwner, SignUpErrorDialogObserver(this))
        signUpViewModel.passwordEnteringEvent.observe(viewLifecycleOwner, SignUpPasswordValidationObserver(this))
    }

    // Switches between the default and the keyboard-visible constraints, keeping the current visibilities
    fun animateConstraint(isKeyboardVisible: Boolean) {
        // The delayed transition must begin before applyTo so that the constraint change animates
        // instead of jumping.
        TransitionManager.beginDelayedTransition(binding.signUpConstraintLayout)
        val constraintSet = if (isKeyboardVisible) shiftedConstraints else defaultConstraints
        // A fragment with no context gets zero margins. The two calls below pass explicit 4sdp and
        // 16sdp and 0dp dimensions, while the input margin uses the helper's defaults.
        val inputMargin = context?.getInputLayoutKeyboardMargin(isKeyboardVisible) ?: 0
        val logInMargin = context?.getInputLayoutKeyboardMargin(isKeyboardVisible, R.dimen._4sdp, R.dimen._0dp) ?: 0
        val legalMargin = context?.getInputLayoutKeyboardMargin(isKeyboardVisible, R.dimen._16sdp, R.dimen._0dp) ?: 0
        constraintSet.setMargin(R.id.textInputLayout, ConstraintSet.TOP, inputMargin)
        constraintSet.setMargin(R.id.logIn, ConstraintSet.TOP, logInMargin)
        constraintSet.setMargin(R.id.legalContainer, ConstraintSet.TOP, legalMargin)
        // applyTo writes each stored visibility back to its view. Without copying the current
        // values, the visibilities from the layout file would replace whatever is showing at that
        // moment.
        constraintSet.setVisibility(R.id.signUpButton, binding.signUpButton.visibility)
        constraintSet.setVisibility(R.id.haveAnAccount, binding.haveAnAccount.visibility)
        constraintSet.setVisibility(R.id.logIn, binding.logIn.visibility)
        constraintSet.applyTo(binding.signUpConstraintLayout)
    }

    /**
     * Resource id 0 means no drawable, so false removes the end-side check icon.
     */
    fun setEmailValid(isValid: Boolean) {
        when (isValid) {
            true -> binding.emailEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_checked_round_blue, 0)
            false -> binding.emailEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * The email may be null and is handed on unchanged to the dialog's log-in action.
     */
    fun showEmailExistsDialog(email: String?) {
        DialogUtils.getEmailExistsDialog(requireContext(), ShowLogInAction(this, email))
            .show(childFragmentManager, BaseDialog.TAG)
    }

    /**
     * This is the mirror of showPasswordValidationLayout: it shows the legal text and the bottom
     * buttons and hides the rule panel, using the same duration.
     */
    fun showLegalLayout() {
        binding.legalContainer.animateAlpha(true, defaultDuration)
        binding.passwordValidationLayout.root.animateAlpha(false, defaultDuration)
        binding.signUpButton.animateAlpha(true, defaultDuration)
        binding.haveAnAccount.animateAlpha(true, defaultDuration)
        binding.logIn.animateAlpha(true, defaultDuration)
    }

    /**
     * Navigation is left to the shared view model, which receives the email to carry over.
     */
    fun showLogInFragment(email: String) {
        mainLoginViewModel.onSignUpToLoginClick(email)
    }

    /**
     * Hides the legal text, the sign-up button and the log-in prompt while the password rules are
     * shown.
     */
    fun showPasswordValidationLayout() {
        binding.legalContainer.animateAlpha(false, defaultDuration)
        binding.passwordValidationLayout.root.animateAlpha(true, defaultDuration)
        binding.signUpButton.animateAlpha(false, defaultDuration)
        binding.haveAnAccount.animateAlpha(false, defaultDuration)
        binding.logIn.animateAlpha(false, defaultDuration)
    }
}
