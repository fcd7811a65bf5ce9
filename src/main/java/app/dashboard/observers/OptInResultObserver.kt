/*
 * Opens the opt-in screen for a result each time a string is emitted, passing that string into the
 * intent as the user-id extra.
 */
package app.dashboard.observers

import android.content.Intent
import androidx.lifecycle.Observer
import com.dratano.babymonitor.enums.RequestCode
import com.dratano.babymonitor.ui.dashboard.DashboardActivity
import com.dratano.babymonitor.ui.privacy_terms.opt_in.OptInActivity

class OptInResultObserver(private val activity: DashboardActivity) : Observer<String> {
    override fun onChanged(o: String?) {
        // The reply comes back to the activity tagged with this request code.
        val requestCode = RequestCode.OPT_IN_REQUEST.requestCode
        with(Intent(activity, OptInActivity::class.java)) {
            // UserIdExtraSetter is built from the emitted value, which may be null, and applied to
            // this intent before the launch below.
            UserIdExtraSetter(o)(this)
            activity.startActivityForResult(this, requestCode, null)
        }
    }
}
