/*
 * Intent callback that stores the captured userId, which may be null, as the USER_ID string extra.
 */
package app.dashboard.observers

import android.content.Intent

class UserIdExtraSetter(
    private val userId: String?
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("USER_ID", userId)
    }
}
