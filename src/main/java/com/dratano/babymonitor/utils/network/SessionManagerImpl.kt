package com.dratano.babymonitor.utils.network

import android.content.Context
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.info.Category
import com.dratano.babymonitor.logger.info.Message
import com.dratano.babymonitor.remote.SessionManager

/**
 * The session is the signed-in user of the preferences. Requests carry their own bearer token,
 * fetched through TokenRepository, so there is no session token to refresh here: a refresh is
 * logged and reported as failed, and the caller gets the unauthorised response.
 */
class SessionManagerImpl(
    private val context: Context,
    private val sm: SharedPreferenceManager,
    private val logger: Logger
) : SessionManager {

    override val token: String
        get() = ""

    override fun isLoggedIn(): Boolean = sm.userId.isNotEmpty()

    override fun refreshToken(): Boolean {
        logger.e(Category.DEV_EVENTS, Message.DEV_EVENT_SESSION_UNAUTHORISED)
        return false
    }
}
