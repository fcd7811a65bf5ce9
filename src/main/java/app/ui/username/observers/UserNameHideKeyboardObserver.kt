/*
 * Hides the soft keyboard for the user-name activity each time the observed LiveData emits, using
 * the keyboard-visibility library's UIUtil helper.
 */
package app.ui.username.observers

import androidx.lifecycle.Observer
import com.dratano.babymonitor.ui.user_settings.user_name.UserNameActivity
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

class UserNameHideKeyboardObserver(val activity: UserNameActivity) : Observer<Unit> {
    override fun onChanged(unit: Unit) {
        UIUtil.hideKeyboard(activity)
    }
}
