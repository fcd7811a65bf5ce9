/*
 * Hosts the account settings screen: it puts the Koin view model and a SettingsAdapter into the
 * data binding, then asks the view model to build the settings. subscribeToViewModel attaches one
 * observer per view model event, and each observer is given this activity. Through these
 * observers, clicks and results coming from the view model become navigation, dialogs, URL opening
 * or closing the screen. showDarkModeDialog is a public entry point that recreates the activity
 * once the dialog's callback runs.
 */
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
import ui.user_settings.observers.OpenPlayStoreObserver
import ui.user_settings.observers.OpenSitePageUrlObserver
import ui.user_settings.observers.OpenUrlResourceObserver
import ui.user_settings.observers.SectionItemsResultObserver
import ui.user_settings.observers.ShowSignOutDialogObserver
import ui.user_settings.observers.SignOutResultObserver
import ui.user_settings.observers.ThemeChangeObserver
import ui.user_settings.observers.UserNameTextObserver
import com.dratano.babymonitor.utils.DialogUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserSettingsActivity : BaseActivity<ActivityUserSettingsBinding>() {

    /**
     * Koin resolves the view model lazily and scopes it to this activity, so the same instance
     * survives configuration changes.
     */
    val viewModel: UserSettingsViewModel by viewModel()
    private val screenName = "account-settings"
    /**
     * Returns the fixed identifier "account-settings" to the base class.
     */
    override fun getAnalyticsScreenName(): String {
        return screenName
    }

    override fun getLayoutRes() = R.layout.activity_user_settings

    /**
     * Created with the activity and handed to the binding, so the layout can feed the settings
     * rows into this adapter.
     */
    val settingsAdapter = SettingsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both binding variables are set before initSettings runs, so the layout already holds the
        // view model and the adapter when settings are produced.
        binding.viewModel = viewModel
        binding.settingsAdapter = settingsAdapter

        viewModel.initSettings()
    }

    override fun subscribeToViewModel() {
        // Every event is observed with the activity as lifecycle owner, so observers only receive
        // events while it is active and are removed when it is destroyed.
        viewModel.getOnBackClickEvent().observe(this, FinishActivityObserver(this))
        viewModel.getOnUserNameReadyEvent().observe(this, UserNameTextObserver(this))
        viewModel.getOnSettingsReadyEvent().observe(this, SectionItemsResultObserver(this))
        viewModel.getOnChangeNameEvent().observe(this, LaunchUserNameObserver(this))
        viewModel.getOnChangeEmailEvent().observe(this, LaunchChangeEmailObserver(this))
        viewModel.getOnChangePasswordEvent().observe(this, LaunchChangePasswordObserver(this))
        viewModel.getOnCameraClick().observe(this, LaunchCameraSettingsObserver(this))
        viewModel.getOnAddNewDeviceClick().observe(this, LaunchNewDeviceObserver(this))
        viewModel.getOnAddCameraEvent().observe(this, LaunchCameraIntroObserver(this))
        viewModel.getOnSignOutEvent().observe(this, SignOutResultObserver(this))
        // The click only opens the sign-out dialog; the separate sign-out event observed above
        // handles the result.
        viewModel.getOnSignOutClick().observe(this, ShowSignOutDialogObserver(this))
        viewModel.getOnThemeChangeEvent().observe(this, ThemeChangeObserver(this))
        viewModel.getOnAboutLinksClickEvent().observe(this, OpenUrlResourceObserver(this))
        viewModel.getOnLinksClickEvent().observe(this, OpenSitePageUrlObserver(this))
        viewModel.getOnOpenPlayMarketEvent().observe(this, OpenPlayStoreObserver(this))
        viewModel.getOnOptInClick().observe(this, LaunchOptInObserver(this))
    }

    /**
     * The dialog's callback calls recreate(), which rebuilds this activity, including its binding
     * and subscriptions. The dialog is shown through the support fragment manager under
     * BaseDialog.TAG.
     */
    fun showDarkModeDialog() {
        DialogUtils.getDarkModeEnabledDialog(this) { recreate() }
            .show(supportFragmentManager, BaseDialog.TAG)
    }
}
