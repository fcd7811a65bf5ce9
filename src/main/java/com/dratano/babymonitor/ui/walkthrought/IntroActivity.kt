package com.dratano.babymonitor.ui.walkthrought

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.dratano.babymonitor.R
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.databinding.ActivityIntroBinding
import com.dratano.babymonitor.ext.launchActivityClearTop
import com.dratano.babymonitor.model.IntroData
import com.dratano.babymonitor.ui.BaseActivity
import com.dratano.babymonitor.ui.dashboard.DashboardActivity
import org.koin.android.ext.android.getKoin

/**
 * The app walkthrough shown once after the first log-in. The layout's buttons page through the
 * items and, from the first page (skip) or the last one, call showDashBoardActivity.
 */
class IntroActivity : BaseActivity<ActivityIntroBinding>() {

    override fun getLayoutRes(): Int = R.layout.activity_intro

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.activity = this
        binding.adapter = IntroViewPageAdapter(IntroData.generateItems())
        binding.page = 0
        // The buttons read the page from the binding, so it follows the pager.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.page = position
            }
        })
    }

    // Marks the walkthrough as seen, so the log-in flow goes straight to the dashboard next time.
    fun showDashBoardActivity() {
        preferenceManager.isIntroShown = true
        launchActivityClearTop<DashboardActivity>()
        finish()
    }
}
