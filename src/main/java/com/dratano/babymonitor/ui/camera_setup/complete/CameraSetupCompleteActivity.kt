/*
 * Shows the screen that ends camera setup and decides where the user goes next: the dashboard or
 * APU setup. The activity hands four view-model events to observer objects built around itself. It
 * exposes public methods that show or hide the APU offer, leave for the dashboard, start APU
 * setup, or ask whether to skip it. Both the back key and the dashboard action go through the view
 * model, which answers with whether APU setup is still offered. The header image is picked from
 * the current theme when the screen is created.
 */
package com.dratano.babymonitor.ui.camera_setup.complete

import app.cameraSetup.setupComplete.observers.CompleteApuLayoutObserver
import app.cameraSetup.setupComplete.observers.CompleteApuStartObserver
import app.cameraSetup.setupComplete.observers.CompleteDescriptionObserver
import app.cameraSetup.setupComplete.observers.CompleteNavigationObserver
import android.os.Bundle
import android.widget.ImageView
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivityCameraSetupCompleteBinding
import com.dratano.babymonitor.enums.AppTheme
import com.dratano.babymonitor.ext.launchActivity
import com.dratano.babymonitor.ext.launchActivityClearTop
import com.dratano.babymonitor.ext.setVisibility
import com.dratano.babymonitor.ui.apu_setup.intro.ApuSetupIntroActivity
import com.dratano.babymonitor.ui.camera_setup.BaseSetupActivity
import com.dratano.babymonitor.ui.dashboard.DashboardActivity
import com.dratano.babymonitor.ui.dialog.BaseDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class CameraSetupCompleteActivity : BaseSetupActivity<ActivityCameraSetupCompleteBinding>() {
    override var category: String = "camera-setup"
    override var screenName: String = "setupComplete"
    override fun getAnalyticsScreenName(): String = "monitor-setup-complete"

    private val viewModel: CameraSetupCompleteViewModel by viewModel()

    override fun getLayoutRes(): Int = R.layout.activity_camera_setup_complete

    override fun subscribeToViewModel() {
        viewModel.cameraNameEvent.observe(this, CompleteDescriptionObserver(this))
        viewModel.apuSetupEvent.observe(this, CompleteApuLayoutObserver(this))
        // The dashboard event carries whether APU setup is still offered; if so the user is asked
        // before leaving instead of going straight to the dashboard.
        viewModel.dashboardClickEvent.observe(this, CompleteNavigationObserver(this))
        viewModel.apuItemClickEvent.observe(this, CompleteApuStartObserver(this))
    }

    /**
     * Back does not finish the screen through the default handling. It is treated like the
     * dashboard action, so the view model decides between leaving directly and asking about APU
     * setup first.
     */
    override fun onBackPressed() {
        viewModel.onDashboardClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel
        // The dark theme uses its own header drawable with MATRIX scaling, which draws the image
        // through the view's image matrix instead of fitting it to the view. The light image keeps
        // whatever scale type the layout gives it.
        if (AppTheme.isDarkTheme(currentTheme)) {
            binding.headerImage.setImageResource(R.drawable.img_camera_setup_complete_dark)
            binding.headerImage.scaleType = ImageView.ScaleType.MATRIX
        } else {
            binding.headerImage.setImageResource(R.drawable.img_camera_setup_complete)
        }
    }

    /**
     * Hides or shows the APU setup item and its next-setup text together, so neither one is left
     * on screen without the other.
     */
    fun setApuLayoutVisibility(visible: Boolean) {
        binding.apuSetupItem.root.setVisibility(visible)
        binding.nextSetupText.setVisibility(visible)
    }

    fun showDashboard() {
        launchActivityClearTop<DashboardActivity>()
    }

    /**
     * Finishing here removes this screen, so leaving the APU intro does not come back to setup
     * complete.
     */
    fun startApuSetup() {
        launchActivity<ApuSetupIntroActivity>()
        finish()
    }

    /**
     * Asks whether to set up the APU now or later. The dialog is not cancelable, so back or an
     * outside tap cannot close it without a choice. Each button navigates first and then dismisses
     * the dialog.
     */
    fun showSkipApuSetupDialog() {
        val fragment = BaseDialog.newInstance()
        fragment.isCancelable = false
        fragment.setDialogUi(object : BaseDialog.BaseDialogUiBuilder {
            override fun getTitle(): String {
                return getString(R.string.alert_skip_apu_setup_title)
            }

            override fun getDescription(): String {
                return getString(R.string.alert_skip_apu_setup_message)
            }

            override fun getNeutralButtonText(): String {
                return getString(R.string.alert_setup_later_button_title)
            }

            override fun getPositiveButtonText(): String {
                return getString(R.string.alert_setup_now_button_title)
            }

            override fun forceDisableTheme(): Boolean = false
        })

        fragment.setDialogClickListener(object : BaseDialog.BaseDialogClickListener {
            // "Later" goes to the dashboard and skips APU setup.
            override fun onNeutralClick() {
                showDashboard()
                fragment.dismiss()
            }

            // "Now" starts the APU setup flow, which also finishes this activity.
            override fun onPositiveClick() {
                startApuSetup()
                fragment.dismiss()
            }
        })

        fragment.show(supportFragmentManager, BaseDialog.TAG)
    }
}
