/*
 * Error consumer that logs a failed Firebase token send at error level under the FirebaseCloud
 * tag.
 */
package app.push.firebase

import android.util.Log
import com.dratano.babymonitor.push_notifications.FirebaseCloud
import io.reactivex.functions.Consumer

class FirebaseTokenErrorConsumer : Consumer<Throwable?> {
    override fun accept(throwable: Throwable?) {
        Log.e(
            FirebaseCloud.TAG,
            StringBuilder("Failed to send Firebase token: ").append(throwable?.message ?: "").toString()
        )
    }

    companion object {
        val instance = FirebaseTokenErrorConsumer()
    }
}
