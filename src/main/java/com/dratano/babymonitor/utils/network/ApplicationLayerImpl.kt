package com.dratano.babymonitor.utils.network

import android.content.Context
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.info.Category
import com.dratano.babymonitor.logger.info.Message
import com.dratano.babymonitor.push_notifications.broadcasts.LogoutLocalBroadcast
import com.dratano.babymonitor.push_notifications.handlers.UserNotificationsHandler
import com.dratano.babymonitor.remote.ApplicationLayer
import com.dratano.babymonitor.remote.SessionManager

/**
 * What the network layer tells the app: a forced logout from the server is broadcast like the
 * "Force Logout API" push, which sends the open screen to login; an unauthorised answer is logged.
 */
class ApplicationLayerImpl(
    private val context: Context,
    private val sessionManager: SessionManager,
    private val logger: Logger
) : ApplicationLayer {

    override val session: SessionManager
        get() = sessionManager

    override fun onForceLoggedOut() {
        logger.i(Category.DEV_EVENTS, Message.DEV_EVENT_FORCE_LOGOUT)
        LogoutLocalBroadcast.sendBroadcast(context, UserNotificationsHandler.TYPE_FORCE_LOGOUT_API)
    }

    override fun onUnauthorized() {
        logger.e(Category.DEV_EVENTS, Message.DEV_EVENT_SESSION_UNAUTHORISED)
    }
}
