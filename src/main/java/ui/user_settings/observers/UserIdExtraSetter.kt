/*
 * Stores a possibly null user id in an intent under the USER_ID extra.
 */
package ui.user_settings.observers

import android.content.Intent

class UserIdExtraSetter(val userId: String?) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("USER_ID", userId)
    }
}
