/*
 * Runs the dashboard screen. It binds a view model and a list adapter to the layout, forwards
 * connectivity changes and battery optimization state into the view model, and hands each view
 * model event to an observer that performs the UI reaction. onCreate wires the binding and calls
 * init once. Each start registers the network receiver and refreshes local info, and each stop
 * undoes this, so registering and unregistering stay paired across every start/stop cycle. Coming
 * back from the battery optimization request also refreshes the local info.
 */
package com.dratano.babymonitor.ui.dashboard

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import app.dashboard.observers.*
import com.apptentive.android.sdk.Apptentive
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ActivityDashboardBinding
import com.dratano.babymonitor.enums.RequestCode
import com.dratano.babymonitor.ext.areBatteryOptimizationsDisabled
import com.dratano.babymonitor.ext.getNetworkInfo
import com.dratano.babymonitor.ui.BaseActivity
import com.dratano.babymonitor.ui.dashboard.list.DashboardAdapter
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.utils.DialogUtils
import com.dratano.babymonitor.utils.network.NetworkInfo
import com.dratano.babymonitor.utils.network.NetworkReceiver
import org.koin.androidx.viewmodel.ext.android.getViewModel

class DashboardActivity : BaseActivity<ActivityDashboardBinding>() {

    /**
     * Resolved through Koin on first access, after which the same instance serves the binding, the
     * listeners and all observers.
     */
    val dashboardViewModel: DashboardViewModel by lazy { getViewModel<DashboardViewModel>() }
    val adapter = DashboardAdapter()
    /**
     * Lazy because networkListener is declared below it; an eager initializer would run before
     * that field is assigned and pass an unset listener.
     */
    private val networkReceiver by lazy { NetworkReceiver(networkListener) }
    /**
     * Missing extras or a missing key both yield false.
     */
    private val isOpenedFromPush: Boolean by lazy {
        intent.extras?.getBoolean(
            "IS_OPENED_FROM_PUSH_NOTIFICATION",
            false
        ) ?: false
    }

    /**
     * Queries the state each time getState is called, so the view model reads the current setting
     * rather than a value captured at creation.
     */
    private val batteryOptimizationsStateProvider = object : BatteryOptimizationsStateProvider {
        override fun getState(): Boolean = areBatteryOptimizationsDisabled()
    }

    private val networkListener = object : NetworkReceiver.Listener {
        override fun onNetworkInfoChanged(networkInfo: NetworkInfo) {
            dashboardViewModel.onNetworkInfoUpdated(networkInfo)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result code is ignored, so local info is refreshed whether or not the user changed
        // the setting; other request codes fall through to the base class.
        if (requestCode == RequestCode.DISABLE_BATTERY_OPTIMIZATIONS.requestCode) {
            dashboardViewModel.displayLocalInfo(getNetworkInfo())
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The logout check runs only for launches that came from a push notification.
        if (isOpenedFromPush) {
            dashboardViewModel.checkIfUserLoggedOut()
        }
        cameraUpdatesBroadcast.registerCameraOnlineStatus(this, RefreshLambda(this))

        binding.viewModel = dashboardViewModel
        // Tells RecyclerView that adapter changes do not alter its own size, so item updates need
        // not trigger a full relayout.
        binding.recyclerView.setHasFixedSize(true)
        binding.adapter = adapter

        dashboardViewModel.init(batteryOptimizationsStateProvider)
    }

    override fun onStart() {
        super.onStart()
        Apptentive.engage(this, "minHomeScreen")
        // Registered here and unregistered in onStop, so the receiver is only live while the
        // screen is started; unregistering a receiver that is not registered throws
        // IllegalArgumentException, so the two calls must stay paired.
        registerReceiver(
            networkReceiver, IntentFilter().apply {
                // CONNECTIVITY_ACTION is deprecated on the platform, and the annotation silences
                // that warning for this one call.
                @Suppress("DEPRECATION")
                addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            }
        )
        dashboardViewModel.forceSendLogs()
        // Pushes the current network state at every start, so the screen does not depend on a
        // later broadcast to show it.
        dashboardViewModel.displayLocalInfo(getNetworkInfo())
    }

    override fun onStop() {
        super.onStop()
        // Mirrors onStart: refreshing and the local subscription stop before the receiver is
        // unregistered and its pending update cancelled.
        dashboardViewModel.stopRefreshing()
        dashboardViewModel.unsubscribeFromLocal()
        unregisterReceiver(networkReceiver)
        networkReceiver.cancelUpdate()
    }

    override fun getLayoutRes(): Int = R.layout.activity_dashboard

    override fun getAnalyticsScreenName(): String = "dashboard"

    /**
     * Every observer receives this activity, and the activity is also passed as the lifecycle
     * owner, so event handling is tied to this screen's lifecycle.
     */
    override fun subscribeToViewModel() {
        dashboardViewModel.onAskDisableBatteryOptimizationsEvent.observe(this, BatteryOptimizationObserver(this))
        dashboardViewModel.getUserNameEvent().observe(this, TitleObserver(this))
        dashboardViewModel.getListItemsReadyEvent().observe(this, DashboardListObserver(this))
        dashboardViewModel.onSettingsClick.observe(this, UserSettingsMenuObserver(this))
        dashboardViewModel.onSetUpCameraClick.observe(this, CameraIntroLaunchObserver(this))
        dashboardViewModel.onAddAudioUnitClick.observe(this, ApuSetupLaunchObserver(this))
        dashboardViewModel.onAddProfileClick.observe(this, UserSettingsLaunchObserver(this))
        dashboardViewModel.onAddTeammatesClick.observe(this, MemberIntroFlowObserver(this))
        dashboardViewModel.onCameraSettingsClick.observe(this, CameraSettingsLaunchObserver(this))
        dashboardViewModel.onCameraItemClick.observe(this, BabyMonitoringLaunchObserver(this))
        dashboardViewModel.onHelpAndSupportClick.observe(this, HelpAndSupportLaunchObserver(this))
        dashboardViewModel.onMemberClick.observe(this, MemberProfileLaunchObserver(this))
        dashboardViewModel.onMyselfMemberClick.observe(this, UserSettingsNavObserver(this))
        dashboardViewModel.onAddMemberClick.observe(this, MemberIntroLaunchObserver(this))
        dashboardViewModel.onManageAllClick.observe(this, MemberListLaunchObserver(this))
        dashboardViewModel.onBatteryOptimizationClick.observe(this, BatteryOptimizationRetryObserver(this))
        dashboardViewModel.onUserLoggedOutEvent.observe(this, LoginRedirectObserver(this))
        dashboardViewModel.noInternetConnectionEvent.observe(this, NoInternetDialogObserver(this))
        dashboardViewModel.onShowMarketingScreenEvent.observe(this, OptInResultObserver(this))
        dashboardViewModel.onShowDarkModeEvent.observe(this, DarkModeDialogObserver(this))
    }

    // Records that the user declined dark mode and shows the matching dialog.
    fun showDisableDarkModeDialog() {
        dashboardViewModel.logDarkModeUserChoice(false)
        DialogUtils.getDisableDarkModeDialog()
            .show(supportFragmentManager, BaseDialog.TAG)
    }

    // Records that the user accepted dark mode and shows the matching dialog.
    fun showEnableDarkModeDialog() {
        dashboardViewModel.logDarkModeUserChoice(true)
        DialogUtils.getEnabledDarkModeDialog(ThemeDarkLambda(this))
            .show(supportFragmentManager, BaseDialog.TAG)
    }
}
