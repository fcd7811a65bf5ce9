/*
 * Extension functions that let activities, fragments and contexts apply a theme, show or hide the
 * keyboard, check Wi-Fi and battery state, launch activities and settings screens, and show
 * dialogs. The launch helpers all build an explicit Intent for the reified type through newIntent,
 * then let the caller adjust it in an init block before starting it. The keyboard helpers take a
 * nullable Activity, so callers can use them without a null check.
 */
package com.dratano.babymonitor.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DimenRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dratano.babymonitor.R
import com.dratano.babymonitor.enums.AppTheme
import com.dratano.babymonitor.model.HelpData
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.ui.dialog.HelpFromRemoteConfigDialog
import com.dratano.babymonitor.utils.DialogUtils

/**
 * Applies the same style to the application context and to this activity.
 */
fun Activity.applyTheme(appTheme: AppTheme) {
    val theme = when (appTheme) {
        AppTheme.LIGHT -> R.style.AppTheme
        AppTheme.DARK -> R.style.AppTheme_Dark
    }

    applicationContext.setTheme(theme)
    setTheme(theme)
}

fun Activity.areBatteryOptimizationsDisabled() =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        (getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(packageName)
    } else {
        // Below API 23 there are no battery optimizations to ignore, so the check reports true.
        true
    }

fun Activity.getCurrentWiFiName(): String {
    val wifiManager =
        applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    val wifiInfo = wifiManager.connectionInfo
    // The SSID usually comes wrapped in double quotes, which trim removes, so "\"Home\"" becomes
    // Home.
    return wifiInfo.ssid.trim('"')
}

fun Context.getInputLayoutKeyboardMargin(
    isKeyboardVisible: Boolean,
    @DimenRes withoutKeyboard: Int = R.dimen._24sdp,
    @DimenRes withKeyboard: Int = R.dimen._12sdp
): Int {
    // With the defaults, a visible keyboard selects _12sdp and a hidden one _24sdp; getDimension
    // gives pixels, which are then truncated to Int.
    val margin = if (isKeyboardVisible) withKeyboard else withoutKeyboard

    return resources.getDimension(margin).toInt()
}

fun Activity?.hideKeyboard(view: View) {
    // With a null activity nothing happens; otherwise focus is cleared before the soft keyboard is
    // hidden for the view's window.
    this?.currentFocus?.clearFocus()

    (this?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Activity.isConnectedToWiFi(): Boolean {
    val wifiMgr = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    if (wifiMgr.isWifiEnabled) { // Wi-Fi adapter is ON
        val wifiInfo = wifiMgr.connectionInfo
        return wifiInfo.ipAddress != 0 // 0 means no address was assigned
    }
    return false // Wi-Fi adapter is OFF
}

/**
 * The default requestCode of -1 is negative, so the activity starts without a result being
 * delivered back.
 */
inline fun <reified T : Any> Activity.launchActivity(
    requestCode: Int = -1, bundle: Bundle? = null,
    noinline init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(this)
    intent.init()
    startActivityForResult(intent, requestCode, bundle)
}

inline fun <reified T : Any> Activity.launchActivityClearTop() {
    val intent = newIntent<T>(this)
    // NEW_TASK with CLEAR_TOP removes activities above an existing instance of T rather than
    // stacking a new one.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    startActivityForResult(intent, -1, null)
}

inline fun <reified T : Any> Fragment.launchActivity(
    requestCode: Int = -1, bundle: Bundle? = null,
    noinline init: Intent.() -> Unit = {}
) {
    // Throws if the fragment is not attached, because context is then null.
    val intent = newIntent<T>(this.context!!)
    intent.init()
    startActivityForResult(intent, requestCode, bundle)
}

inline fun <reified T : Any> Context.launchActivity(
    bundle: Bundle? = null,
    init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(this)
    intent.init()
    startActivity(intent, bundle)
}

inline fun <reified T : Any> newIntent(context: Context): Intent =
    Intent(context, T::class.java)

fun AppCompatActivity.showHelpDialog(
    title: String = "", description: String = "", url: String = ""
) {
    HelpFromRemoteConfigDialog.newInstance(
        HelpData(
            getString(R.string.common_views_help_header_title),
            title, description, url
        )
    )
        .show(supportFragmentManager, HelpFromRemoteConfigDialog.TAG)
}

/**
 * The view is asked for focus even when the activity is null; only the forced keyboard toggle is
 * skipped then.
 */
fun Activity?.showKeyboard(view: View) {
    view.requestFocus()

    (this?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
        ?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}


fun AppCompatActivity.showWiFiFrequencyInvalidDialog() {
    val title = getString(R.string.alert_request_wifi_connection_message)
    DialogUtils.getOkDialog(
        AlertInfo(
            message = title
        )
    ).show(supportFragmentManager, BaseDialog.TAG)
}

fun Activity.startApplicationSettings() {
    // The details screen takes a package: URI as its data, built here from a fixed application id.
    val uri = Uri.fromParts("package", "com.dratano.babymonitor", null)
    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        data = uri
    })
}

fun Activity.startLocationServiceSettings() {
    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
}
