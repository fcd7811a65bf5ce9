/*
 * Keeps one FirebaseAnalytics instance and logs screen-view events through it. Call from before
 * sendScreenName, because sendScreenName reads the lateinit field and throws if it was never set.
 */
package com.dratano.babymonitor.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object Analytics {

    lateinit var analytics: FirebaseAnalytics

    /**
     * Later calls keep the first instance, whatever context they pass.
     */
    fun from(context: Context) = Analytics.apply {
        if (!::analytics.isInitialized) {
            analytics = FirebaseAnalytics.getInstance(context)
        }
    }

    fun sendScreenName(activity: Activity, screenName: String) {
        analytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity::class.java.simpleName)
            }
        )
    }
}
