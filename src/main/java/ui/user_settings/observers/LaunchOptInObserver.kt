/*
 * Opens the opt-in screen for the emitted user id, which may be null.
 */
package ui.user_settings.observers

import android.content.Intent
import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.privacy_terms.opt_in.OptInActivity
import com.dratano.babymonitor.ui.user_settings.UserSettingsActivity

class LaunchOptInObserver(val activity: UserSettingsActivity) : Observer<String> {
    override fun onChanged(userId: String?) {
        val intent = Intent(activity, OptInActivity::class.java)
        // UserIdExtraSetter stores the id under the USER_ID extra before the launch, so the id
        // travels with the intent.
        UserIdExtraSetter(userId)(intent)
        // The negative request code means no result is delivered back.
        activity.startActivityForResult(intent, -1, null)
    }
}
