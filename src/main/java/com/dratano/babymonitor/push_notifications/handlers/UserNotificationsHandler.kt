/*
 * Reacts to account-level push types. Feedback and rating pushes become a local broadcast. Logout
 * types run signOut, which calls the server logout with the local user's data, clears stored
 * preferences, and then runs a type-specific callback. Marketing-preference and display-name
 * pushes update local user data silently. All subscriptions go into the shared
 * CompositeDisposable, so they end with the handler's other work.
 */
package com.dratano.babymonitor.push_notifications.handlers

import android.content.Context
import app.push.handlers.FirmwareErrorLogger
import app.push.handlers.SilentCompletionAction
import app.push.handlers.SilentTaskAction
import app.push.handlers.UserClearPreferencesCallable
import app.push.handlers.UserErrorLogger
import com.dratano.babymonitor.R
import com.dratano.babymonitor.SharedPreferenceManager
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.ext.typeValueMessage
import com.dratano.babymonitor.ext.typeValueName
import com.dratano.babymonitor.log.clearCrashlyticsInfo
import com.dratano.babymonitor.push_notifications.broadcasts.FeedbackBroadcast
import com.dratano.babymonitor.push_notifications.broadcasts.LogoutLocalBroadcast
import com.dratano.babymonitor.utils.getLogoutParam
import com.dratano.babymonitor.utils.notification.showNotification
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import org.koin.core.inject

class UserNotificationsHandler(context: Context, disposable: CompositeDisposable): BaseNotificationsHandler(context, disposable) {
    private val userUseCase by inject<UserUseCase>()
    internal val sharedPreferences by inject<SharedPreferenceManager>()

    companion object {
        const val TYPE_FEEDBACK = "FEEDBACK"
        const val TYPE_RATING = "RATING"
        const val TYPE_PASSWORD_LOGOUT = "Password changed LOGOUT"
        const val TYPE_EMAIL_LOGOUT = "Email changed LOGOUT"
        const val TYPE_FORCE_LOGOUT = "Force Logout"
        const val TYPE_FORCE_LOGOUT_API = "Force Logout API"
        const val TYPE_INVALID_LOGIN_MAX_ATTEMPTS = "SilentLoginMaxInvalidAttempts"
        const val TYPE_MARKETING_PREFERENCE_UPDATED = "MARKETING_PREFERENCE_UPDATED"
    }

    /**
     * Returns true when the type matches one of the cases below. Unknown types return false
     * without side effects.
     */
    override fun parseNotificationData(data: Map<String, String>, type: String, typeValue: String): Boolean {
        when (type) {
            TYPE_RATING, TYPE_FEEDBACK-> {
                // Map.getValue throws if the "type" key is absent, so the push payload must carry
                // it.
                FeedbackBroadcast.sendFeedbackBroadcast(context, data.getValue("type"))
                return true
            }
            TYPE_FORCE_LOGOUT, TYPE_INVALID_LOGIN_MAX_ATTEMPTS-> {
                // The callback runs only from LogoutConsumer, after the logout call and the
                // preference clearing both succeed. If either step fails, no broadcast is sent.
                signOut {
                    LogoutLocalBroadcast.sendBroadcast(context, data.getValue("type"))
                }
                return true
            }
            TYPE_PASSWORD_LOGOUT, TYPE_EMAIL_LOGOUT -> {
                signOut {
                    LogoutLocalBroadcast.sendBroadcast(context, data.getValue("type"))
                    // Password and email logouts also post a visible notification titled with the
                    // app name. Its text comes from typeValueMessage applied to typeValue.
                    showNotification(context, context.getString(R.string.app_name), typeValue.typeValueMessage())
                }
                return true
            }
            TYPE_MARKETING_PREFERENCE_UPDATED-> {
                disposable.add(
                        userUseCase.setLocalMarketingPrivacy()
                                .execute(typeValue.toBoolean())
                                .subscribe(SilentTaskAction.instance, FirmwareErrorLogger.instance))
                return true
            }
            "User Display Name changed"-> {
                disposable.add(
                        userUseCase.updateFullNameLocal()
                                .execute(typeValue.typeValueName())
                                .subscribe(SilentCompletionAction.instance, UserErrorLogger.instance))
                return true
            }
        }
        return false
    }

    /**
     * The steps are chained, so they run in order. First the local user is read, then the server
     * logout is sent with getLogoutParam built from that user's djdUserId, the stored deviceToken,
     * the device_type string and true. Last, UserClearPreferencesCallable runs with the logout
     * response.
     */
    private fun signOut(onLogout: ()-> Unit) {
        disposable.add(
                userUseCase.getLocalUser()
                        .execute()
                        .flatMap {
                            userUseCase.signOutUser("bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk=")
                                    .execute(getLogoutParam(it.djdUserId, sharedPreferences.deviceToken, context.getString(R.string.device_type), true))
                        }
                        .flatMap { Single.defer(UserClearPreferencesCallable(this@UserNotificationsHandler, it)) }
                        .subscribe(LogoutConsumer(onLogout), ErrorConsumer.instance))
    }

    /**
     * Casts the final result to DomainEntity.ResponseMessage. It then clears Crashlytics info
     * before calling onLogout, so the broadcast and notification come after that clearing.
     */
    private class LogoutConsumer(private val onLogout: ()-> Unit): Consumer<Any> {
        override fun accept(message: Any?) {
            message as DomainEntity.ResponseMessage
            clearCrashlyticsInfo()
            onLogout()
        }
    }

    /**
     * A single shared instance serves every signOut call. It only prints the stack trace, and the
     * logout callback is not invoked.
     */
    private class ErrorConsumer: Consumer<Any> {
        companion object {
            val instance = ErrorConsumer()
        }

        override fun accept(throwable: Any?) {
            (throwable as Throwable).printStackTrace()
        }
    }
}
