package com.dratano.babymonitor.ui.user_settings

import android.os.Bundle
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivityUserSettingsBinding
import com.dratano.babymonitor.ui.BaseActivity
import com.dratano.babymonitor.ui.camera_settings.SettingsAdapter
import com.dratano.babymonitor.ui.dialog.BaseDialog
import ui.user_settings.observers.FinishActivityObserver
import ui.user_settings.observers.LaunchCameraSettingsObserver
import ui.user_settings.observers.LaunchChangeEmailObserver
import ui.user_settings.observers.LaunchChangePasswordObserver
import ui.user_settings.observers.LaunchCameraIntroObserver
import ui.user_settings.observers.LaunchNewDeviceObserver
import ui.user_settings.observers.LaunchOptInObserver
import ui.user_settings.observers.LaunchUserNameObserver
import ui.user_settings.observers.OpenConnectedBabyUrlObserver
import ui.user_settings.observers.OpenPlayStoreObserver
import ui.user_settings.observers.OpenUrlResourceObserver
import ui.user_settings.observers.SectionItemsResultObserver
import ui.user_settings.observers.ShowSignOutDialogObserver
import ui.user_settings.observers.SignOutResultObserver
import ui.user_settings.observers.ThemeChangeObserver
import ui.user_settings.observers.UserNameTextObserver
import com.dratano.babymonitor.utils.DialogUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Settings screen. Every view model event is routed to its own observer, built with this activity
 * and observed with this activity as lifecycle owner, so events are handled only while it is
 * alive.
 */
class UserSettingsActivity : BaseActivity<ActivityUserSettingsBinding>() {

    val viewModel: UserSettingsViewModel by viewModel()
    private val screenName = "account-settings"
    override fun getAnalyticsScreenName(): String {
        return screenName
    }

    override fun getLayoutRes() = R.layout.activity_user_settings

    private val settingsAdapter = SettingsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model and adapter are bound before initSettings runs, so the layout already
        // holds both when the settings results arrive.
        binding.viewModel = viewModel
        binding.settingsAdapter = settingsAdapter

        viewModel.initSettings()
    }

    override fun subscribeToViewModel() {
        // Each observer is tied to this activity's lifecycle and stops receiving events once it is
        // destroyed.
        viewModel.onBackClickEvent.observe(this, FinishActivityObserver(this))
        viewModel.onUserNameReadyEvent.observe(this, UserNameTextObserver(this))
        viewModel.onSettingsReadyEvent.observe(this, SectionItemsResultObserver(this))
        viewModel.onChangeNameEvent.observe(this, LaunchUserNameObserver(this))
        viewModel.onChangeEmailEvent.observe(this, LaunchChangeEmailObserver(this))
        viewModel.onChangePasswordEvent.observe(this, LaunchChangePasswordObserver(this))
        viewModel.onCameraClick.observe(this, LaunchCameraSettingsObserver(this))
        viewModel.onAddNewDeviceClick.observe(this, LaunchNewDeviceObserver(this))
        viewModel.onAddCameraEvent.observe(this, LaunchCameraIntroObserver(this))
        viewModel.onSignOutEvent.observe(this, SignOutResultObserver(this))
        viewModel.onSignOutClick.observe(this, ShowSignOutDialogObserver(this))
        viewModel.onThemeChangeEvent.observe(this, ThemeChangeObserver(this))
        viewModel.onAboutLinksClickEvent.observe(this, OpenUrlResourceObserver(this))
        viewModel.onLinksClickEvent.observe(this, OpenConnectedBabyUrlObserver(this))
        viewModel.onOpenPlayMarketEvent.observe(this, OpenPlayStoreObserver(this))
        viewModel.onOptInClick.observe(this, LaunchOptInObserver(this))
    }

    fun showDarkModeDialog() {
        // recreate() rebuilds the activity after the dark mode dialog confirms, so the new theme
        // takes effect. onCreate runs again, which binds afresh and calls initSettings again.
        DialogUtils.getDarkModeEnabledDialog(this) { recreate() }
            .show(supportFragmentManager, BaseDialog.TAG)
    }
}
