/*
 * Logs the outcome of sending the push token to the backend, judging it by the response's message
 * code alone. A success writes an info line and a failure writes an error line, both under the
 * push module's tag.
 */
package app.push.firebase

import android.util.Log
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.push_notifications.FirebaseCloud
import com.dratano.babymonitor.remote.isSuccess
import io.reactivex.functions.Consumer

class FirebaseTokenSentConsumer : Consumer<DomainEntity.FirebaseTokenUpdated> {
    override fun accept(firebaseTokenUpdated: DomainEntity.FirebaseTokenUpdated) {
        // Only the message code decides success. A failure logs "Failed to send Firebase token:
        // <code> : <message>".
        if (firebaseTokenUpdated.messageCode.isSuccess())
            Log.i(FirebaseCloud.TAG, "Firebase token has been sent to BE")
        else Log.e(
            FirebaseCloud.TAG,
            StringBuilder("Failed to send Firebase token: ").append(firebaseTokenUpdated.messageCode).append(" : ")
                .append(firebaseTokenUpdated.message).toString()
        )
    }

    /**
     * The consumer holds no state, so one shared instance can serve every subscription.
     */
    companion object {
        val instance = FirebaseTokenSentConsumer()
    }
}
