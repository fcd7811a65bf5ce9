/*
 * Starts the privacy policy screen for a result whenever a user id is emitted, with the id under
 * the USER_ID extra.
 */
package app.login.observers

import android.content.Intent
import androidx.lifecycle.Observer
import com.dratano.babymonitor.enums.RequestCode
import com.dratano.babymonitor.ui.login.MainLoginActivity
import com.dratano.babymonitor.ui.privacy_terms.PrivacyPolicyActivity

class PrivacyPolicyNavigator(private val activity: MainLoginActivity) : Observer<String> {

    override fun onChanged(userId: String?) {
        // The legal-notice request code is what ties the returned result back to this screen.
        activity.startActivityForResult(Intent(activity, PrivacyPolicyActivity::class.java).apply {
            putExtra("USER_ID", userId)
        }, RequestCode.LEGAL_NOTICE_REQUEST.requestCode)
    }
}
