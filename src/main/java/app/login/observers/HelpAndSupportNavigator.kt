/*
 * Opens the help and support screen each time its event fires, hiding the soft keyboard first.
 */
package app.login.observers

import android.content.Intent
import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.customer_support.HelpAndSupportActivity
import com.dratano.babymonitor.ui.login.MainLoginActivity
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

class HelpAndSupportNavigator(private val activity: MainLoginActivity) : Observer<Unit> {

    override fun onChanged(u: Unit?) {
        // The keyboard is closed before the new activity starts, so it is not left open when the
        // login screen is covered.
        UIUtil.hideKeyboard(activity)
        // a negative request code means no result is delivered back
        activity.startActivityForResult(Intent(activity, HelpAndSupportActivity::class.java), -1)
    }
}
