/*
 * Shows the APU-connected title and description, and sends the user to the dashboard from either
 * its button or the back key.
 */
package com.dratano.babymonitor.ui.apu_setup.complete

import android.os.Bundle
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivityApuSetupCompleteBinding
import com.dratano.babymonitor.ext.launchActivityClearTop
import com.dratano.babymonitor.ui.apu_setup.BaseApuSetupActivity
import com.dratano.babymonitor.ui.dashboard.DashboardActivity

/**
 * Final screen of APU setup; it leads only to the dashboard.
 */
class ApuSetupCompleteActivity : BaseApuSetupActivity<ActivityApuSetupCompleteBinding>() {
    override var category: String = "apu-setup"
    override var screenName: String = "setupComplete"
    override fun getAnalyticsScreenName(): String = "apu-setup-complete"

    override fun getLayoutRes(): Int = R.layout.activity_apu_setup_complete

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.titleText.setText(R.string.apu_connected_title)
        binding.descriptionText.setText(R.string.apu_connected_description)
        // The button and onBackPressed share showDashboard, so both exits leave setup the same
        // way.
        binding.dashboardButton.setOnClickListener { showDashboard() }
    }

    /**
     * Setup is done, so back takes the dashboard path rather than the exit confirmation.
     */
    override fun onBackPressed() {
        showDashboard()
    }

    private fun showDashboard() {
        launchActivityClearTop<DashboardActivity>()
        // finish runs after the launch, so this setup screen is removed and cannot be returned to
        // from the dashboard.
        finish()
    }
}
