/*
 * Runs the whole login flow in one activity. The view model exposes LiveData events, and
 * subscribeToViewModel gives each one an observer class built with this activity, which drives
 * screens through the public show methods. Login fragments are stacked by one FragmentController
 * on R.id.optionContainer, whose stack is saved and restored with the activity. onCreate gives the
 * view model network info, device type, language and device id before choosing auto-login, restore
 * or splash, and onStart refreshes the network info each time.
 */
package com.dratano.babymonitor.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.login.observers.AutoLoginStateObserver
import app.login.observers.CredentialInvalidObserver
import app.login.observers.DashboardNavigator
import app.login.observers.FailedAttemptObserver
import app.login.observers.ForgotPasswordAction
import app.login.observers.ForgotPasswordObserver
import app.login.observers.HeaderModeObserver
import app.login.observers.HeaderTitleObserver
import app.login.observers.HelpAndSupportAction
import app.login.observers.HelpAndSupportNavigator
import app.login.observers.HideKeyboardAndBackObserver
import app.login.observers.IntroNavigationObserver
import app.login.observers.KeyboardVisibilityObserver
import app.login.observers.LogInObserver
import app.login.observers.LoginFragmentObserver
import app.login.observers.NewPasswordObserver
import app.login.observers.NoInternetDialogObserver
import app.login.observers.OptInNavigator
import app.login.observers.PasswordResetSignInObserver
import app.login.observers.PrivacyPolicyNavigator
import app.login.observers.ResetPasswordEmailObserver
import app.login.observers.SignUpObserver
import app.login.observers.SignUpVerificationObserver
import app.login.observers.SplashFadeRunnable
import app.login.observers.VerificationObserver
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivityLoginOptionBinding
import com.dratano.babymonitor.enums.RequestCode
import com.dratano.babymonitor.ext.animateAlpha
import com.dratano.babymonitor.ext.getNetworkInfo
import com.dratano.babymonitor.ext.launchActivity
import com.dratano.babymonitor.ext.launchActivityClearTop
import com.dratano.babymonitor.ui.BaseActivity
import com.dratano.babymonitor.ui.KeyboardScreenInfo
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.dashboard.DashboardActivity
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.ui.walkthrought.IntroActivity
import com.dratano.babymonitor.utils.AndroidUtils
import com.dratano.babymonitor.utils.DialogUtils
import com.dratano.babymonitor.utils.FragmentController
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The launcher. Its layout holds the splash, the header and the container of the login fragments
 * (intro, log in, sign up, verification, forgot and new password). Unless it is started after a
 * sign-out, it first tries the stored credentials and goes on to the dashboard, or shows the intro.
 */
class MainLoginActivity : BaseActivity<ActivityLoginOptionBinding>() {

    companion object {
        val className: String = MainLoginActivity::class.java.name
        private const val IS_AUTHORIZED = "IS_AUTHORIZED"

        /**
         * With isAuthorized false (after a sign-out) the stored credentials are not tried and the
         * intro is shown at once.
         */
        fun launch(context: Context, isAuthorized: Boolean) {
            // The extra is read with a default of true, so an intent that does not come through
            // launch still tries auto-login.
            context.startActivity(Intent(context, MainLoginActivity::class.java).apply {
                putExtra(IS_AUTHORIZED, isAuthorized)
            })
        }
    }

    /**
     * Lazy, so the Koin lookup happens on first access rather than while the activity object is
     * constructed.
     */
    val viewModel: MainLoginViewModel by lazy { getViewModel<MainLoginViewModel>() }

    /**
     * Created on first use. Every push, pop, save and restore below goes through this one
     * instance, so its stack stays consistent.
     */
    val fragmentController by lazy { FragmentController(supportFragmentManager, R.id.optionContainer) }

    override fun getLayoutRes(): Int = R.layout.activity_login_option

    override fun useKeyboardListener(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout binds to the view model directly, so it is set before the view model is
        // initialised or observed here.
        binding.viewModel = viewModel
        // Device type and language come from string resources, so they follow the app's resource
        // configuration.
        viewModel.init(getNetworkInfo(), getString(R.string.device_type), getString(R.string.language),
            AndroidUtils.getDeviceUuid(this))
        // Runs on every creation, including recreation with saved state.
        viewModel.clearOldAppData()

        // Exactly one path runs. Saved state rebuilds the fragment stack and skips both auto-login
        // and the splash. A fresh launch with isAuthorized true, or absent, waits for the
        // auto-login result through AutoLoginStateObserver. isAuthorized false goes straight to
        // the intro splash.
        when {
            savedInstanceState != null -> fragmentController.onRestoreInstanceState(savedInstanceState)
            intent.getBooleanExtra(IS_AUTHORIZED, true) ->
                viewModel.tryAutoLogin().observe(this, AutoLoginStateObserver(this))
            else -> showInitialSplash()
        }
    }

    override fun onStart() {
        super.onStart()
        // Refreshed on each start, so the view model sees the current connection whenever the
        // screen comes back.
        viewModel.onNetworkInfoUpdated(getNetworkInfo())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written into the same bundle that onCreate later passes to onRestoreInstanceState.
        fragmentController.onSaveInstanceState(outState)
    }

    /**
     * Every observer is tied to this activity's lifecycle. Events reach it only while the activity
     * is at least started, and the observers are removed when it is destroyed.
     */
    override fun subscribeToViewModel() {
        with(viewModel) {
            createAccountLiveEvent.observe(this@MainLoginActivity, SignUpObserver(this@MainLoginActivity))
            logInLiveEvent.observe(this@MainLoginActivity, LoginFragmentObserver(this@MainLoginActivity))
            signUpToLoginEvent.observe(this@MainLoginActivity, LogInObserver(this@MainLoginActivity))
            signUpSuccess.observe(this@MainLoginActivity, VerificationObserver(this@MainLoginActivity))
            userLogInEvent.observe(this@MainLoginActivity, DashboardNavigator(this@MainLoginActivity))
            tokenErrorEvent.observe(this@MainLoginActivity, CredentialInvalidObserver(this@MainLoginActivity))
            tokenAttemptEvent.observe(this@MainLoginActivity, FailedAttemptObserver(this@MainLoginActivity))
            backClickEvent.observe(this@MainLoginActivity, HideKeyboardAndBackObserver(this@MainLoginActivity))
            supportClickEvent.observe(this@MainLoginActivity, HelpAndSupportNavigator(this@MainLoginActivity))
            resetPasswordSuccessEvent.observe(this@MainLoginActivity, PasswordResetSignInObserver(this@MainLoginActivity))
            verifyUserEvent.observe(this@MainLoginActivity, SignUpVerificationObserver(this@MainLoginActivity))
            retrievePasswordEvent.observe(this@MainLoginActivity, ForgotPasswordObserver(this@MainLoginActivity))
            forgotPasswordVerificationEvent.observe(this@MainLoginActivity, ResetPasswordEmailObserver(this@MainLoginActivity))
            resetPasswordVerification.observe(this@MainLoginActivity, NewPasswordObserver(this@MainLoginActivity))
            onRootClickedEvent.observe(this@MainLoginActivity, KeyboardVisibilityObserver(this@MainLoginActivity))
            onNoInternetConnectionEvent.observe(this@MainLoginActivity, NoInternetDialogObserver(this@MainLoginActivity))
            introShowEvent.observe(this@MainLoginActivity, IntroNavigationObserver(this@MainLoginActivity))
            titleChangedEvent.observe(this@MainLoginActivity, HeaderTitleObserver(this@MainLoginActivity))
            headerModeChangedEvent.observe(this@MainLoginActivity, HeaderModeObserver(this@MainLoginActivity))
            showOptInEvent.observe(this@MainLoginActivity, OptInNavigator(this@MainLoginActivity))
            showLegalNoticeEvent.observe(this@MainLoginActivity, PrivacyPolicyNavigator(this@MainLoginActivity))
        }
    }

    override fun onKeyboardVisibilityEvent(keyboardScreenInfo: KeyboardScreenInfo) {
        // Called only because useKeyboardListener returns true above.
        viewModel.setKeyboardVisibleStatus(keyboardScreenInfo)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Opt-in and legal notice results reach the view model whatever resultCode is, and
            // data is ignored for them. Any other request code falls through to super.
            RequestCode.OPT_IN_REQUEST.requestCode -> viewModel.onOptInResult()
            RequestCode.LEGAL_NOTICE_REQUEST.requestCode -> viewModel.onLegalNoticeResult()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Back on the intro leaves the app; anywhere else it returns to the previous login fragment,
     * and the header buttons go away once the intro is on top again.
     */
    override fun onBackPressed() {
        // With no current fragment, or only the root, the default back behaviour runs and leaves
        // the activity.
        if (fragmentController.getCurrentFrag() == null || fragmentController.isRootFragment()) {
            super.onBackPressed()
        } else {
            fragmentController.popFragmentsFromCurrentStack()
            // Checked after the pop, so the header buttons fade only when that pop brought the
            // root back on top.
            if (fragmentController.isRootFragment()) animateNavigationButtons(false)
        }
    }

    fun showFragment(fragment: Fragment, strategy: Int = FragmentController.Companion.PushType.HIDE) {
        // Without a strategy the push uses PushType.HIDE.
        fragmentController.pushFragment(fragment, strategy)
    }

    // Shows the intro fragment under the splash, then fades the splash out.
    fun showInitialSplash() {
        fragmentController.rootFragments = listOf(IntroFragment.newInstance())
        fragmentController.initialize()
        // Handler() takes the main looper here, since onCreate runs on the main thread. The intro
        // sits under the splash for defaultDuration before SplashFadeRunnable runs.
        Handler().postDelayed(SplashFadeRunnable(this), defaultDuration)
    }

    fun showDashBoardActivity() {
        launchActivityClearTop<DashboardActivity>()
        // finish removes this activity, so back from the dashboard does not return to login.
        finish()
    }

    fun showIntroActivity() {
        launchActivity<IntroActivity>()
        // Also finishes, so back from the intro does not reopen login.
        finish()
    }

    fun showOkDialog(@StringRes messageId: Int) {
        // Only the message is filled in, so the AlertInfo title stays empty.
        DialogUtils.getOkDialog(AlertInfo(message = getString(messageId)))
            .show(supportFragmentManager, BaseDialog.TAG)
    }

    // The account is locked: the dialog offers a password reset for this email, or support.
    fun showDialogWithSupport(email: String) {
        // Shown under BaseDialog.TAG, the same tag the OK dialog uses.
        DialogUtils.getLockedAccountDialog(
            this,
            getString(R.string.alert_account_locked_message),
            ForgotPasswordAction(this, email),
            HelpAndSupportAction(this)
        ).show(supportFragmentManager, BaseDialog.TAG)
    }

    // The back and support buttons of the header are shown on every login fragment but the intro.
    fun animateNavigationButtons(isVisible: Boolean) {
        // Both buttons use the same duration, so they appear and disappear together.
        binding.backButton.animateAlpha(isVisible, defaultDuration)
        binding.supportButton.animateAlpha(isVisible, defaultDuration)
    }
}
