/*
 * Base screen for entering an emailed verification code. It reads the email from its arguments,
 * shows it in the instructions, binds the view to a VerificationViewModel, and can ask that model
 * to send the code at start. Observers from app.verification are attached to LiveData of both the
 * shared MainLoginViewModel and the VerificationViewModel. They call back into the public methods
 * here to move views for the keyboard, clear the pin and show dialogs. Subclasses must provide
 * category before onCreate, where it is copied into the view model.
 */
package com.dratano.babymonitor.ui.login.verification

import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import app.verification.HideKeyboardObserver
import app.verification.KeyboardVisibilityObserver
import app.verification.ResendCodeObserver
import app.verification.ResetResultObserver
import app.verification.VerificationResultObserver
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.FragmentVerificationBinding
import com.dratano.babymonitor.ext.getInputLayoutKeyboardMargin
import com.dratano.babymonitor.ext.showKeyboard
import com.dratano.babymonitor.ui.BaseFragment
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.ui.login.MainLoginViewModel
import com.dratano.babymonitor.ui.login.WithoutResizableTopPart
import com.dratano.babymonitor.utils.DialogUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.verification.VerificationClearAction

abstract class BaseVerificationFragment : BaseFragment<FragmentVerificationBinding>(),
    WithoutResizableTopPart {

    /**
     * Fixed for every subclass, so all of them report the same analytics screen name.
     */
    private val screenName = "email-verification"

    override fun getAnalyticsScreenName(): String {
        return screenName
    }

    val mainLoginViewModel: MainLoginViewModel by sharedViewModel()

    val verificationViewModel: VerificationViewModel by viewModel()

    /**
     * Read in onCreate; if no value exists by then, the lateinit access throws.
     */
    open lateinit var category: String

    private val collapsedConstraints: ConstraintSet = ConstraintSet()

    private val expandedConstraints: ConstraintSet = ConstraintSet()

    override fun getLayoutRes(): Int = R.layout.fragment_verification

    /**
     * Resolved on first use: in onCreate when the code is sent at start, otherwise in
     * onCreateView. A missing key throws IllegalArgumentException naming this class.
     */
    private val userEmail: String by lazy {
        arguments?.getString(
            USER_EMAIL
        ) ?: throw IllegalArgumentException("$USER_EMAIL must be passed to $className")
    }

    private val sendAtStart: Boolean by lazy {
        // False when there are no arguments or the key is absent, as in a Bundle from
        // getArguments, which stores only the email.
        arguments?.getBoolean(SEND_AT_START, false) ?: false
    }

    override fun animateIn() {
        binding.pinValidationLayout.startAnimation(
            getAnimation(
                intArrayOf(R.anim.translate_up),
                true
            )
        )
    }

    override fun animateOut() {
        binding.pinValidationLayout.startAnimation(
            getAnimation(
                intArrayOf(R.anim.translate_down)
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verificationViewModel.category = category
        // onCreate also runs after the fragment is recreated, with the same arguments, so the code
        // is sent only when there is no saved state.
        if (sendAtStart && savedInstanceState == null) {
            verificationViewModel.sendAtStart(userEmail, getString(R.string.language))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The instructions text is set on the view returned by super.onCreateView, with the email
        // inserted into the format string.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding.verificationInstructions.text =
                getString(R.string.email_verification_instructions_label, userEmail)
        }
    }

    override fun onStart() {
        super.onStart()
        mainLoginViewModel.clearTitle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = verificationViewModel
        activity?.showKeyboard(binding.otpView)

        // Both sets start as copies of the layout's constraints; animateConstraint later writes
        // margins into one of them and applies it.
        collapsedConstraints.clone(context, R.layout.fragment_verification)
        expandedConstraints.clone(collapsedConstraints)
    }

    override fun subscribeToViewModel() {
        with(mainLoginViewModel) {
            // Observers are tied to the view lifecycle, so they stop receiving updates when the
            // view is destroyed.
            keyboardVisibilityEvent.observe(viewLifecycleOwner, KeyboardVisibilityObserver(this@BaseVerificationFragment))
        }

        with(verificationViewModel) {
            verificationLiveData.observe(this@BaseVerificationFragment.viewLifecycleOwner, VerificationResultObserver(
                this@BaseVerificationFragment
            ))

            resendCodeLiveData.observe(viewLifecycleOwner,
                ResendCodeObserver(this@BaseVerificationFragment)
            )

            verificationResetLiveData.observe(this@BaseVerificationFragment.viewLifecycleOwner, ResetResultObserver(
                this@BaseVerificationFragment
            ))

            onPinCompleteEvent.observe(this@BaseVerificationFragment.viewLifecycleOwner, HideKeyboardObserver(
                this@BaseVerificationFragment
            ))
        }
    }

    // Moves the pin layout's views to fit the keyboard being shown or hidden.
    fun animateConstraint(isKeyboardVisible: Boolean) {
        // Must run before applyTo so that the constraint change is animated rather than applied at
        // once.
        TransitionManager.beginDelayedTransition(binding.pinValidationLayout)
        val constraints = if (isKeyboardVisible) expandedConstraints else collapsedConstraints
        // Each margin falls back to 0 when the fragment has no context, as after it is detached.
        val instructionsMargin = context?.getInputLayoutKeyboardMargin(
            isKeyboardVisible,
            withKeyboard = R.dimen._0dp
        ) ?: 0
        val otpMargin = context?.getInputLayoutKeyboardMargin(
            isKeyboardVisible,
            R.dimen._16sdp,
            R.dimen._0dp
        ) ?: 0
        val didNotGetEmailMargin = context?.getInputLayoutKeyboardMargin(
            isKeyboardVisible,
            R.dimen._10sdp,
            R.dimen._0dp
        ) ?: 0
        // Margins are recomputed and written into the chosen set on every call, so each show or
        // hide applies values computed for that state.
        constraints.setMargin(R.id.verificationInstructions, ConstraintSet.TOP, instructionsMargin)
        constraints.setMargin(R.id.otpView, ConstraintSet.TOP, otpMargin)
        constraints.setMargin(R.id.didNotGetEmailTextView, ConstraintSet.TOP, didNotGetEmailMargin)
        constraints.applyTo(binding.pinValidationLayout)
    }

    fun clearPinEdit() {
        binding.otpView.clear()
    }

    fun showValidationCodeErrorDialog() {
        // Both dialog actions receive this fragment so that they can act on it; the dialog is
        // shown through childFragmentManager under BaseDialog.TAG.
        DialogUtils.getIncorrectValidationCodeDialog(
            requireContext(),
            onTryAgainClick = VerificationClearAction(0, this),
            onResendCodeClick = VerificationClearAction(1, this)
        ).show(childFragmentManager, BaseDialog.TAG)
    }

    fun showVerificationCodeResentDialog() {
        val info = AlertInfo(message = getString(R.string.alert_verification_code_sent_message))
        // Tagged with the class name rather than BaseDialog.TAG.
        DialogUtils.getOkDialog(info).show(childFragmentManager, className)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The keys are private, so getArguments is the only shown writer of these entries.
         */
        private const val USER_EMAIL = "USER_EMAIL"

        private const val SEND_AT_START = "SEND_AT_START"

        private val className = BaseVerificationFragment::class.java.name

        @JvmStatic
        fun getArguments(email: String): Bundle {
            return Bundle().apply {
                putString(USER_EMAIL, email)
            }
        }
    }
}
