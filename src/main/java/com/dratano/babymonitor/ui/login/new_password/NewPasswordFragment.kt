/*
 * Shows the new-password step of the login flow. It copies the email and verification code from
 * the fragment arguments into the data binding, and builds two constraint sets so the layout can
 * be rearranged while the keyboard is open. It binds the sign-up and new-password view models, and
 * each LiveData observer is built with this fragment, which exposes handler, mainLoginViewModel,
 * keyboardOpenConstraints and the animation methods as public members. Both constraint sets are
 * filled in onViewCreated, so animateConstraint relies on that having run first.
 */
package com.dratano.babymonitor.ui.login.new_password

import android.os.Bundle
import android.os.Handler
import android.transition.TransitionManager
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import app.ui.login.newpassword.HideKeyboardObserver
import app.ui.login.newpassword.KeyboardVisibilityObserver
import app.ui.login.newpassword.LoginButtonObserver
import app.ui.login.newpassword.NewPasswordResultObserver
import app.ui.login.newpassword.PasswordValidationObserver
import app.ui.login.newpassword.ValidationErrorObserver
import app.ui.login.newpassword.ValidationLayoutObserver
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.FragmentNewPasswordBinding
import com.dratano.babymonitor.ext.animateAlpha
import com.dratano.babymonitor.model.UserResetCode
import com.dratano.babymonitor.ui.BaseFragment
import com.dratano.babymonitor.ui.login.MainLoginViewModel
import com.dratano.babymonitor.ui.login.WithoutResizableTopPart
import com.dratano.babymonitor.ui.login.sign_up.SignUpViewModel
import com.dratano.babymonitor.ui.KeyboardScreenInfo
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewPasswordFragment : BaseFragment<FragmentNewPasswordBinding>(), WithoutResizableTopPart {

    private val signUpViewModel by sharedViewModel<SignUpViewModel>()
    val mainLoginViewModel by sharedViewModel<MainLoginViewModel>()
    private val newPasswordViewModel by viewModel<NewPasswordViewModel>()

    /**
     * Built with the no-argument constructor, so it is tied to the looper of the thread that
     * creates the fragment.
     */
    val handler = Handler()

    /**
     * Holds the layout's own constraints, cloned in onViewCreated; keyboardOpenConstraints is
     * derived from it there and stays empty until then.
     */
    private val normalConstraints = ConstraintSet()
    val keyboardOpenConstraints = ConstraintSet()

    override fun getAnalyticsScreenName(): String? = "new-password"

    /**
     * switch between the normal and the keyboard-open constraints
     * */
    fun animateConstraint(info: KeyboardScreenInfo) {
        // Must be called before applyTo so that the constraint change below is animated rather
        // than applied at once.
        TransitionManager.beginDelayedTransition(binding.newPasswordConstraintLayout)
        val constraintSet = if (info.isOpen) keyboardOpenConstraints else normalConstraints
        // Copies each view's current visibility into the chosen set, so applying it does not reset
        // the visibility that was stored when the set was cloned.
        constraintSet.setVisibility(R.id.loginButton, binding.loginButton.visibility)
        constraintSet.setVisibility(R.id.scrollView, binding.scrollView.visibility)
        constraintSet.setVisibility(R.id.descriptionText, binding.descriptionText.visibility)
        constraintSet.applyTo(binding.newPasswordConstraintLayout)
        // When the keyboard closes, the validation list is hidden again, which brings back the
        // description and the login button.
        if (!info.isOpen) {
            hidePasswordValidationLayout()
        }
    }

    /**
     * show password validation layout
     * */
    fun showPasswordValidationLayout() {
        // Fades in the validation scroll view while the description and login button fade out;
        // hidePasswordValidationLayout passes the opposite flags.
        binding.descriptionText.animateAlpha(false, defaultDuration)
        binding.scrollView.animateAlpha(true, defaultDuration)
        binding.loginButton.animateAlpha(false, defaultDuration)
    }

    override fun animateIn() {
        binding.newPasswordConstraintLayout.startAnimation(getAnimation(intArrayOf(R.anim.translate_up), true))
    }

    override fun animateOut() {
        binding.newPasswordConstraintLayout.startAnimation(getAnimation(intArrayOf(R.anim.translate_down)))
    }

    /**
     * hide password validation layout
     * */
    fun hidePasswordValidationLayout() {
        binding.descriptionText.animateAlpha(true, defaultDuration)
        binding.scrollView.animateAlpha(false, defaultDuration)
        binding.loginButton.animateAlpha(true, defaultDuration)
    }

    override fun onStart() {
        super.onStart()
        // The title lives in the shared MainLoginViewModel, so it is set on start and cleared on
        // stop to match when this screen is visible.
        mainLoginViewModel.setUpTitle(R.string.new_password_view_top_title)
    }

    override fun onStop() {
        super.onStop()
        mainLoginViewModel.clearTitle()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_new_password
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = signUpViewModel
        binding.newPasswordViewModel = newPasswordViewModel
        // Both the bundle and the key must be present. If either is missing, the email and
        // verificationCode bindings stay unset.
        if (arguments != null && requireArguments().getSerializable(ARGS_USER_RESET_DATA) != null) {
            val userResetData = requireArguments().getSerializable(ARGS_USER_RESET_DATA) as UserResetCode
            binding.email = userResetData.email
            binding.verificationCode = userResetData.verificationCode
        }

        // Clones the constraints from the inflated layout resource. The keyboard set then moves
        // the login button near the top (vertical bias 0.05), drops the input's top margin to 0
        // and pins the scroll view's bottom to guidelineKeyboard.
        normalConstraints.clone(context, R.layout.fragment_new_password)
        keyboardOpenConstraints.clone(normalConstraints)
        keyboardOpenConstraints.setVerticalBias(R.id.loginButton, 0.05f)
        keyboardOpenConstraints.setMargin(R.id.inputTextLayout, ConstraintSet.TOP, 0)
        keyboardOpenConstraints.connect(
            R.id.scrollView,
            ConstraintSet.BOTTOM,
            R.id.guidelineKeyboard,
            ConstraintSet.BOTTOM
        )
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops receiving events once the view is
     * destroyed.
     */
    override fun subscribeToViewModel() {
        mainLoginViewModel.keyboardVisibilityEvent.observe(
            viewLifecycleOwner,
            KeyboardVisibilityObserver(this)
        )

        signUpViewModel.onRootLayoutClick.observe(
            viewLifecycleOwner,
            HideKeyboardObserver(this)
        )

        signUpViewModel.passwordValidEvent.observe(
            viewLifecycleOwner,
            LoginButtonObserver(this)
        )

        signUpViewModel.passwordViewFocus.observe(
            viewLifecycleOwner,
            ValidationLayoutObserver(this)
        )

        newPasswordViewModel.resetPasswordEvent.observe(
            viewLifecycleOwner,
            NewPasswordResultObserver(this)
        )

        newPasswordViewModel.validationErrorEvent.observe(
            viewLifecycleOwner,
            ValidationErrorObserver(this)
        )

        signUpViewModel.passwordEnteringEvent.observe(
            viewLifecycleOwner,
            PasswordValidationObserver(this)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val ARGS_USER_RESET_DATA = "ARGS_USER_RESET_DATA"

        /**
         * Stores the reset data as a Serializable under the key that onViewCreated reads back.
         */
        fun newInstance(userResetCode: UserResetCode): NewPasswordFragment {
            val f = NewPasswordFragment()
            val args = Bundle()
            args.putSerializable(ARGS_USER_RESET_DATA, userResetCode)
            f.arguments = args
            return f
        }
    }
}
