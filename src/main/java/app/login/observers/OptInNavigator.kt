/*
 * Starts the opt-in screen for a result whenever a user id is emitted, passing the id under the
 * USER_ID extra.
 */
package app.login.observers

import android.content.Intent
import androidx.lifecycle.Observer
import com.dratano.babymonitor.enums.RequestCode
import com.dratano.babymonitor.ui.login.MainLoginActivity
import com.dratano.babymonitor.ui.privacy_terms.opt_in.OptInActivity

class OptInNavigator(private val activity: MainLoginActivity) : Observer<String> {

    override fun onChanged(userId: String?) {
        // The opt-in request code is what identifies this screen's result when it returns; a null
        // id is stored as a null extra.
        activity.startActivityForResult(Intent(activity, OptInActivity::class.java).apply {
            putExtra("USER_ID", userId)
        }, RequestCode.OPT_IN_REQUEST.requestCode)
    }
}
