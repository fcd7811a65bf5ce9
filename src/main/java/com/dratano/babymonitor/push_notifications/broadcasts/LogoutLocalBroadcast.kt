/*
 * Turns a logout broadcast into a message for the user. The sender attaches a logout type as an
 * extra. The receiver maps that type to a string resource and hands the text to the callback
 * stored by registerReceiver, so registration must come before any delivery.
 */
package com.dratano.babymonitor.push_notifications.broadcasts

import android.content.Context
import android.content.Intent
import com.dratano.babymonitor.R
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.usecase.UserUseCase
import org.koin.core.inject

class LogoutLocalBroadcast : BaseBroadcastReceiver() {

    companion object {

        fun sendBroadcast(context: Context, logoutType: String) {
            Intent("com.dratano.babymonitor.logout").apply {
                putExtra("ARG_TYPE_LOGOUT", logoutType)
                // With an Intent as its second argument, this call resolves to the base companion
                // helper rather than to this method, so it does not recurse.
                sendBroadcast(context, this)
            }
        }
    }

    private val userUseCase by inject<UserUseCase>()
    private val prefsManager by inject<SharedPreferenceManager>()

    /**
     * A broadcast delivered before registerReceiver sets this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callback: (String) -> Unit

    override fun getActionName(): String {
        return "com.dratano.babymonitor.logout"
    }

    override fun onActionReceive(context: Context, intent: Intent) {
        // Unknown or missing types give an empty message, and the callback still runs; for
        // example, a type of "Logout" passes "" to it.
        val message = when (intent.getStringExtra("ARG_TYPE_LOGOUT")) {
            "Email changed LOGOUT" -> context.getString(R.string.alert_logout_after_email_change_message)
            "Password changed LOGOUT" -> context.getString(R.string.alert_logout_after_password_change_message)
            "SilentLoginMaxInvalidAttempts" -> context.getString(R.string.alert_silent_login_max_attempts_message)
            "Force Logout" -> context.getString(R.string.alert_force_logout_message)
            "Force Logout API" -> context.getString(R.string.alert_server_force_logout_message)
            else -> ""
        }
        callback.invoke(message)
    }

    fun registerReceiver(context: Context, onLogoutSuccess: (message: String) -> Unit) {
        callback = onLogoutSuccess
        // Registering with the same action that getActionName returns lets the check in onReceive
        // pass.
        registerReceiver(context, "com.dratano.babymonitor.logout", this)
    }

    fun unregisterReceiver(context: Context) {
        unregisterReceiver(context, this)
    }
}
