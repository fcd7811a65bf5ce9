/*
 * Routes feedback requests to one of two callbacks through a broadcast carrying a feedback-type
 * extra. The companion holds a single shared receiver and both callbacks, so registerReceiver must
 * run before any feedback broadcast arrives. A later registration replaces both callbacks for all
 * callers.
 */
package com.dratano.babymonitor.push_notifications.broadcasts

import android.content.Context
import android.content.Intent

class FeedbackBroadcast : BaseBroadcastReceiver() {

    companion object {
        /**
         * Reading either callback before registerReceiver has set it throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var callbackFeedback: () -> Unit
        private lateinit var callbackRating: () -> Unit

        /**
         * One shared instance lets unregisterReceiver remove exactly the object that was
         * registered.
         */
        private val receiver = FeedbackBroadcast()

        fun registerReceiver(context: Context, onReceiveFeedback: () -> Unit, onReceiveRating: () -> Unit) {
            callbackFeedback = onReceiveFeedback
            callbackRating = onReceiveRating
            registerReceiver(context, "com.dratano.babymonitor.feedback", receiver)
        }

        fun sendFeedbackBroadcast(context: Context, feedbackType: String) {
            Intent("com.dratano.babymonitor.feedback").apply {
                putExtra("ARG_FEEDBACK_TYPE", feedbackType)
                sendBroadcast(context, this)
            }
        }

        fun unregisterReceiver(context: Context) {
            unregisterReceiver(context, receiver)
        }
    }

    override fun getActionName(): String {
        return "com.dratano.babymonitor.feedback"
    }

    override fun onActionReceive(context: Context, intent: Intent) {
        // A missing extra or any type other than these two is ignored.
        when (intent.getStringExtra("ARG_FEEDBACK_TYPE")) {
            "FEEDBACK" -> {
                callbackFeedback.invoke()
            }
            "RATING" -> {
                callbackRating.invoke()
            }
        }
    }
}
