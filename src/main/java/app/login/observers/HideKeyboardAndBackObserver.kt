/*
 * On each event, hides the soft keyboard and then runs the activity's back navigation, in that
 * order.
 */
package app.login.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.login.MainLoginActivity
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

class HideKeyboardAndBackObserver(private val activity: MainLoginActivity) : Observer<Unit> {

    override fun onChanged(u: Unit?) {
        UIUtil.hideKeyboard(activity)
        activity.onBackPressed()
    }
}
