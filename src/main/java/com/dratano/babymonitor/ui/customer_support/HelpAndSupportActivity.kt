/*
 * Shows the help and support screen bound to a SupportViewModel taken from Koin, and finishes when
 * that view model fires its back event. The screen slides in from the bottom on entry and slides
 * out to the bottom when closed, while the screen underneath uses the nothing animation.
 */
package com.dratano.babymonitor.ui.customer_support

import android.os.Bundle
import androidx.annotation.AnimRes
import androidx.lifecycle.Observer
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivityHelpAndSupportBinding
import com.dratano.babymonitor.ui.BaseActivity
import kotlin.Unit
import org.koin.android.ext.android.getKoin

class HelpAndSupportActivity : BaseActivity<ActivityHelpAndSupportBinding>() {

    /**
     * Resolved from Koin lazily, on first access.
     */
    private val supportViewModel: SupportViewModel by lazy { getKoin().get<SupportViewModel>() }

    override fun subscribeToViewModel() {
        supportViewModel.onBackClickedEvent.observe(this, Observer<Unit> { finish() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the layout's data binding this view model, so layout expressions can call into it.
        binding.viewModel = supportViewModel
    }

    override fun getAnalyticsScreenName(): String = "customer-support"
    override fun getLayoutRes(): Int = R.layout.activity_help_and_support
    @AnimRes
    override fun getBackOpenAnim(): Int = R.anim.nothing
    @AnimRes
    override fun getBackCloseAnim(): Int = R.anim.slide_out_to_bottom
    @AnimRes
    override fun getEnterAnim(): Int = R.anim.slide_in_from_bottom
    @AnimRes
    override fun getExitAnim(): Int = R.anim.nothing
}
