package com.dratano.babymonitor.ui.privacy_terms.opt_in

import android.os.Bundle
import app.ui.privacy.terms.optin.MarketingDisableObserver
import app.ui.privacy.terms.optin.MarketingResultObserver
import app.ui.privacy.terms.optin.OptInResultObserver
import app.ui.privacy.terms.optin.ShowMarketingHelpObserver
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivityOptInBinding
import com.dratano.babymonitor.ui.BaseActivity
import com.dratano.babymonitor.utils.AndroidUtils
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Screen where the user opts in or out of marketing communication.
 * Requires the user id to be passed as the "USER_ID" extra.
 */
class OptInActivity : BaseActivity<ActivityOptInBinding>() {

    companion object {
        /**
         * Name of this Activity class, used in the missing-extra error message.
         */
        private val className = OptInActivity::class.java.name
    }

    /**
     * Lazily resolved [OptInViewModel].
     */
    val viewModel by lazy {
        // Resolved on first access, which is the binding assignment in onCreate.
        getViewModel<OptInViewModel>()
    }

    /**
     * User id taken from the "USER_ID" extra of the starting intent.
     */
    val userId by lazy {
        // Throws only when the intent has no extras at all; extras without "USER_ID" give an empty
        // id instead.
        intent.extras?.getString("USER_ID", "")
                ?: throw IllegalArgumentException("USER_ID must be passed to $className")
    }

    override fun getLayoutRes() = R.layout.activity_opt_in

    /**
     * Sets the binding variables and starts loading the current
     * privacy preferences of the user.
     *
     * @param savedInstanceState is a [Bundle] parameter which holds the Activity State
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        binding.userId = userId
        binding.deviceId = AndroidUtils.getDeviceUuid(this)
        // Runs on every onCreate, so the preferences are fetched again whenever the Activity is
        // recreated.
        viewModel.loadData(userId, getString(R.string.language))
    }

    /**
     * Observes the events of [viewModel].
     *
     * @see [OptInViewModel].onLoadDataResult
     * @see [OptInViewModel].onContinueEvent
     * @see [OptInViewModel].onConfirmDialogEvent
     * @see [OptInViewModel].onHelpClickEvent
     */
    override fun subscribeToViewModel() {
        // Each observer is tied to this Activity's lifecycle, so events reach it only while the
        // Activity is started.
        viewModel.onLoadDataResult.observe(this, MarketingResultObserver(this))
        viewModel.onContinueEvent.observe(this, OptInResultObserver(this))
        viewModel.onConfirmDialogEvent.observe(this, MarketingDisableObserver(this))
        viewModel.onHelpClickEvent.observe(this, ShowMarketingHelpObserver(this))
    }
}
